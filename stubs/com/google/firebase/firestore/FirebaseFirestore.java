// Stand-in for Cloud Firestore's FirebaseFirestore (com.google.firebase:firebase-firestore), which no
// registry here serves. Documents live in memory and are saved to firestore-stand-in.json in the
// app's files dir; reads, writes and snapshot listeners are answered from them. Nothing goes to a server.
package com.google.firebase.firestore;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.firebase.FirebaseApp;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class FirebaseFirestore {

    private static final String TAG = "FirestoreStandIn";
    private static final String FILE_NAME = "firestore-stand-in.json";
    private static final String AUTO_ID_CHARACTERS =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static FirebaseFirestore instance;

    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final File file;
    /** Document path ("users/abc") to its fields. */
    private final Map<String, Map<String, Object>> documents = new LinkedHashMap<>();
    private final Map<String, List<EventListener<DocumentSnapshot>>> listeners = new LinkedHashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final SecureRandom random = new SecureRandom();

    FirebaseFirestore(Context context) {
        file = new File(context.getFilesDir(), FILE_NAME);
        load();
    }

    /** Throws IllegalStateException, as the real one does, while the default FirebaseApp is not initialised. */
    public static synchronized FirebaseFirestore getInstance() {
        FirebaseApp app = FirebaseApp.getInstance();
        if (instance == null) {
            instance = new FirebaseFirestore(app.getApplicationContext());
        }
        return instance;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, collectionPath);
    }

    // ---- store, used by the references ----

    synchronized Map<String, Object> read(String path) {
        Map<String, Object> data = documents.get(path);
        return data == null ? null : copyMap(data);
    }

    synchronized void write(String path, Map<String, Object> data, boolean merge) {
        Map<String, Object> stored = documents.get(path);
        if (merge && stored != null) {
            mergeInto(stored, normalizeMap(data));
        } else {
            documents.put(path, normalizeMap(data));
        }
        changed(path);
    }

    /** Returns false when the document does not exist, like Firestore's NOT_FOUND. */
    synchronized boolean update(String path, Map<String, Object> fields) {
        Map<String, Object> stored = documents.get(path);
        if (stored == null) return false;
        for (Map.Entry<String, Object> entry : fields.entrySet()) {
            String[] parts = entry.getKey().split("\\.");
            Map<String, Object> target = stored;
            for (int i = 0; i < parts.length - 1; i++) {
                Object inner = target.get(parts[i]);
                if (!(inner instanceof Map)) {
                    inner = new LinkedHashMap<String, Object>();
                    target.put(parts[i], inner);
                }
                target = castMap(inner);
            }
            String field = parts[parts.length - 1];
            if (entry.getValue() instanceof FieldValue) {
                Object current = target.get(field);
                // A stored Double counts as 0 here, so the sum replaces it with a Long; the real
                // increment adds to a Double and starts from 0 only when the field is missing or
                // not a number.
                long base = current instanceof Long ? (Long) current : 0L;
                target.put(field, base + ((FieldValue) entry.getValue()).increment);
            } else {
                target.put(field, normalize(entry.getValue()));
            }
        }
        changed(path);
        return true;
    }

    String autoId() {
        StringBuilder builder = new StringBuilder(20);
        for (int i = 0; i < 20; i++) {
            builder.append(AUTO_ID_CHARACTERS.charAt(random.nextInt(AUTO_ID_CHARACTERS.length())));
        }
        return builder.toString();
    }

    ListenerRegistration listen(final DocumentReference reference, final EventListener<DocumentSnapshot> listener) {
        synchronized (this) {
            List<EventListener<DocumentSnapshot>> list = listeners.get(reference.getPath());
            if (list == null) {
                list = new CopyOnWriteArrayList<>();
                listeners.put(reference.getPath(), list);
            }
            list.add(listener);
        }
        // Like the real client, the current state arrives first, on the main thread.
        deliver(reference, listener, read(reference.getPath()));
        return new ListenerRegistration() {
            @Override
            public void remove() {
                synchronized (FirebaseFirestore.this) {
                    List<EventListener<DocumentSnapshot>> list = listeners.get(reference.getPath());
                    if (list != null) list.remove(listener);
                }
            }
        };
    }

    private void changed(String path) {
        save();
        List<EventListener<DocumentSnapshot>> list = listeners.get(path);
        if (list == null) return;
        DocumentReference reference = new DocumentReference(this, path);
        for (EventListener<DocumentSnapshot> listener : list) {
            deliver(reference, listener, read(path));
        }
    }

    /** Posts the state as it was at the change, so each listener sees every change in order. */
    private void deliver(final DocumentReference reference, final EventListener<DocumentSnapshot> listener,
                         final Map<String, Object> data) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                boolean active;
                synchronized (FirebaseFirestore.this) {
                    List<EventListener<DocumentSnapshot>> list = listeners.get(reference.getPath());
                    active = list != null && list.contains(listener);
                }
                if (active) {
                    listener.onEvent(new DocumentSnapshot(reference, data), null);
                }
            }
        });
    }

    // ---- file ----

    private void load() {
        if (!file.exists()) return;
        try (Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
            JsonObject root = JsonParser.parseReader(reader).getAsJsonObject();
            for (Map.Entry<String, JsonElement> entry : root.entrySet()) {
                documents.put(entry.getKey(), castMap(fromJson(entry.getValue())));
            }
        } catch (Exception e) {
            Log.w(TAG, "Could not read " + file + ", starting empty", e);
        }
    }

    private void save() {
        try {
            File parent = file.getParentFile();
            if (parent != null) parent.mkdirs();
            File temporary = new File(file.getPath() + ".tmp");
            try (Writer writer = new OutputStreamWriter(new FileOutputStream(temporary), StandardCharsets.UTF_8)) {
                GSON.toJson(documents, writer);
            }
            if (!temporary.renameTo(file)) {
                Log.w(TAG, "Could not replace " + file);
            }
        } catch (Exception e) {
            Log.w(TAG, "Could not save " + file, e);
        }
    }

    // ---- values: Firestore keeps integers as Long and fractions as Double ----

    static Map<String, Object> normalizeMap(Object data) {
        Object value = normalize(data);
        if (!(value instanceof Map)) {
            throw new IllegalArgumentException("Invalid document data: " + data);
        }
        return castMap(value);
    }

    static Object normalize(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean
                || value instanceof Long || value instanceof Double) {
            return value;
        }
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Float) {
            return ((Float) value).doubleValue();
        }
        if (value instanceof Map) {
            Map<String, Object> result = new LinkedHashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                // Non-String keys are turned into their text here, whereas the real client rejects
                // a map whose keys are not Strings.
                result.put(String.valueOf(entry.getKey()), normalize(entry.getValue()));
            }
            return result;
        }
        if (value instanceof Collection) {
            List<Object> result = new ArrayList<>();
            for (Object item : (Collection<?>) value) result.add(normalize(item));
            return result;
        }
        // Arrays are stored as lists here, whereas the real client refuses arrays and asks for
        // Lists instead.
        if (value instanceof Object[]) {
            List<Object> result = new ArrayList<>();
            for (Object item : (Object[]) value) result.add(normalize(item));
            return result;
        }
        // A model object: its fields, the way Gson sees them
        return fromJson(GSON.toJsonTree(value));
    }

    static Object fromJson(JsonElement element) {
        if (element == null || element.isJsonNull()) return null;
        if (element.isJsonObject()) {
            Map<String, Object> result = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                result.put(entry.getKey(), fromJson(entry.getValue()));
            }
            return result;
        }
        if (element.isJsonArray()) {
            List<Object> result = new ArrayList<>();
            for (JsonElement item : (JsonArray) element) result.add(fromJson(item));
            return result;
        }
        JsonPrimitive primitive = element.getAsJsonPrimitive();
        if (primitive.isBoolean()) return primitive.getAsBoolean();
        if (primitive.isNumber()) {
            String text = primitive.getAsString();
            if (text.contains(".") || text.contains("e") || text.contains("E")) return primitive.getAsDouble();
            return primitive.getAsLong();
        }
        return primitive.getAsString();
    }

    private static void mergeInto(Map<String, Object> target, Map<String, Object> source) {
        for (Map.Entry<String, Object> entry : source.entrySet()) {
            Object existing = target.get(entry.getKey());
            if (existing instanceof Map && entry.getValue() instanceof Map) {
                mergeInto(castMap(existing), castMap(entry.getValue()));
            } else {
                target.put(entry.getKey(), entry.getValue());
            }
        }
    }

    private static Map<String, Object> copyMap(Map<String, Object> map) {
        return castMap(fromJson(GSON.toJsonTree(map)));
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> castMap(Object value) {
        return (Map<String, Object>) value;
    }
}
