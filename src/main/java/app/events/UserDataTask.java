/*
 * Runs one of two jobs chosen by kind. Kind 0 saves a session's data for the session id in data:
 * when the controller holds a user id, it writes that id as JSON to the session's user-data file,
 * and then it writes the attributes map from extra and the key list from items, each only when
 * non-empty. Any other kind passes target, data, extra and the Activity in items to a static call.
 */
package app.events;

import android.app.Activity;
import android.util.Log;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;

import app.support.CloseUtils;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class UserDataTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object data;
    public final Object extra;
    public final Object items;

    /**
     * The kind comes last here, unlike in DispatchTask, where it comes first.
     */
    public UserDataTask(Object target, Object data, Object extra, Object items, int kind) {
        this.kind = kind;
        this.target = target;
        this.data = data;
        this.extra = extra;
        this.items = items;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                SessionDataController controller = (SessionDataController) target;
                String existing = controller.reference.getReference();
                String sessionId = (String) data;
                SessionStore store = controller.store;
                // Persist the user id first, then the attributes and keys.
                if (existing != null) {
                    String userId = controller.reference.getReference();
                    // The file is keyed by the session id from data, and the user id itself comes
                    // from the controller's reference.
                    File file = store.fileStore.getFile(sessionId, "user-data");

                    BufferedWriter writer = null;
                    try {
                        try {
                            JSONObject payload = new UserMetadataJson();
                            payload.put("userId", userId);
                            String json = payload.toString();
                            // The writer uses SessionStore's CHARSET, so readers of this file must
                            // decode it with the same charset.
                            writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file), SessionStore.CHARSET));
                            writer.write(json);
                            writer.flush();
                        } catch (Exception e) {
                            Log.w("FirebaseCrashlytics", "Error serializing user metadata.", e);
                        }
                    } finally {
                        // This runs whether or not writing succeeded, including when the failure
                        // came before the writer was created and writer is still null.
                        CloseUtils.closeOrLog(writer, "Failed to close user metadata file.");
                    }
                }

                Map attributes = (Map) extra;
                // An empty attributes map or key list skips its write, and a null one throws
                // NullPointerException.
                if (!attributes.isEmpty()) {
                    store.writeAttributes(sessionId, attributes, false);
                }

                List allowedKeys = (List) items;
                if (!allowedKeys.isEmpty()) {
                    store.writeKeys(sessionId, allowedKeys);
                }
                return;
            }
            default: {
                // Here items must hold the Activity, and data and extra hold the response
                // parameters and ad format.
                Activity activity = (Activity) items;
                com.applovin.impl.mediation.h_2.i((com.applovin.impl.mediation.h_2) target, (MaxAdapterResponseParameters) data, (MaxAdFormat) extra, activity);
                return;
            }
        }
    }
}
