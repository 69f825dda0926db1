// Stand-in for Cloud Functions for Firebase's HttpsCallableReference (com.google.firebase:firebase-functions):
// posts {"data": ...} as JSON with OkHttp and completes with the response's "result".
package com.google.firebase.functions;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Posts the call's data as JSON to one fixed address and completes a Task with the decoded
 * "result". Unlike Firebase, it never attaches the sign-in token Firebase adds for a signed-in
 * user, and it sends a region header of its own instead.
 */
public class HttpsCallableReference {

    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final OkHttpClient client;
    private final String url;
    private final String region;

    HttpsCallableReference(OkHttpClient client, String url, String region) {
        this.client = client;
        this.url = url;
        this.region = region;
    }

    public Task<HttpsCallableResult> call() {
        return call(null);
    }

    /** Completes on OkHttp's thread; listeners added without an executor still run on the main thread. */
    public Task<HttpsCallableResult> call(Object data) {
        final TaskCompletionSource<HttpsCallableResult> source = new TaskCompletionSource<>();
        JsonObject body = new JsonObject();
        body.add("data", GSON.toJsonTree(data));
        Request request = new Request.Builder()
                .url(url)
                .header("X-Functions-Region", region)
                .post(RequestBody.create(GSON.toJson(body), JSON))
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                source.setException(new FirebaseFunctionsException("UNAVAILABLE: " + e.getMessage(),
                        FirebaseFunctionsException.Code.UNAVAILABLE, e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody responseBody = response.body()) {
                    String text = responseBody == null ? "" : responseBody.string();
                    JsonElement parsed = text.isEmpty() ? null : JsonParser.parseString(text);
                    JsonObject object = parsed != null && parsed.isJsonObject() ? parsed.getAsJsonObject() : null;
                    // Every HTTP or body error becomes INTERNAL here, whereas Firebase maps the
                    // HTTP status and the body's error status to their own codes.
                    if (!response.isSuccessful() || object == null || object.has("error") || !object.has("result")) {
                        source.setException(new FirebaseFunctionsException(
                                "INTERNAL: HTTP " + response.code() + " " + text,
                                FirebaseFunctionsException.Code.INTERNAL, null));
                        return;
                    }
                    source.setResult(new HttpsCallableResult(decode(object.get("result"))));
                } catch (Exception e) {
                    source.setException(new FirebaseFunctionsException("INTERNAL: " + e.getMessage(),
                            FirebaseFunctionsException.Code.INTERNAL, e));
                }
            }
        });
        return source.getTask();
    }

    /** JSON to Map, List, String, Boolean, Long or Double. */
    private static Object decode(JsonElement element) {
        if (element == null || element.isJsonNull()) return null;
        if (element.isJsonObject()) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                map.put(entry.getKey(), decode(entry.getValue()));
            }
            return map;
        }
        if (element.isJsonArray()) {
            List<Object> list = new ArrayList<>();
            for (JsonElement item : (JsonArray) element) list.add(decode(item));
            return list;
        }
        JsonPrimitive primitive = element.getAsJsonPrimitive();
        if (primitive.isBoolean()) return primitive.getAsBoolean();
        if (primitive.isNumber()) {
            String number = primitive.getAsString();
            // Whole numbers come back as Long, so 42 gives 42L where Firebase returns small ones
            // as Integer; 4.0 or 1e3 gives a Double.
            if (number.contains(".") || number.contains("e") || number.contains("E")) return primitive.getAsDouble();
            return primitive.getAsLong();
        }
        return primitive.getAsString();
    }
}
