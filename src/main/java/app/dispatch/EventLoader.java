/*
 * Holds three objects whose roles depend on the callback in use, and implements four callbacks
 * over them. As a cursor function it turns each event row into a TransportEvent and appends it,
 * paired with the row id and a destination, to the list; payloads are read inline from the row or
 * reassembled from ordered chunks in event_payloads. As a success listener it converts the latest
 * config result into a rollout snapshot and hands it to a subscriber on the publisher's executor.
 */
package app.dispatch;

import actions.ActionRunnable;

import android.database.Cursor;
import android.util.Log;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import configerrors.ConfigException;

import eventstore.EventStore;
import eventstore.StoredEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.CountDownLatch;

import org.json.JSONObject;

import publisher.RolloutPublisher;

import rollout.RolloutSnapshot;
import rollout.RolloutSubscriber;

import transport.Destination;
import transport.EncodedBytes;
import transport.TransportEvent;

import transportapi.PayloadEncoding;

import yads.tq1;
import yads.z82;

public final class EventLoader implements tq1, EventStore.CursorFunction, UserMessagingPlatform.OnConsentFormLoadFailureListener, OnSuccessListener {
    public final Object callback;
    public final Object list;
    public final Object source;

    /**
     * Generic order is source, callback, list; each callback casts these to its own types.
     */
    public EventLoader(Object source, Object callback, Object list) {
        this.source = source;
        this.callback = callback;
        this.list = list;
    }

    /**
     * For cursor reading the store becomes source, the events list the list, and the destination
     * the callback, so apply finds each in that role.
     */
    public EventLoader(EventStore store, ArrayList events, Destination destination) {
        this.source = store;
        this.list = events;
        this.callback = destination;
    }

    public void a(JSONObject json) {
        z82.a((z82) this.source, (CountDownLatch) this.callback, (ArrayList) this.list, json);
    }

    @Override // eventstore.EventStore.CursorFunction
    public Object apply(Object obj) {
        Cursor cursor = (Cursor) obj;
        EventStore store = (EventStore) this.source;
        // getClass acts as a null check on the store before the loop.
        store.getClass();
        // Columns are read by index: 0 row id, 1 transport name, 2 and 3 event and uptime millis,
        // 4 encoding name, 5 inline payload, 6 code, 7 inline flag, 8 category, 9 label, 10 and 11
        // extra and attached bytes. An empty cursor leaves the list unchanged.
        while (cursor.moveToNext()) {
            long eventId = cursor.getLong(0);
            int inlineFlag = cursor.getInt(7);
            // Any nonzero value in column 7 means the payload bytes sit in column 5 of this row.
            boolean inline = inlineFlag != 0;
            TransportEvent.Builder builder = new TransportEvent.Builder();
            builder.metadata = new HashMap();
            String transportName = cursor.getString(1);
            // A null transport name aborts the whole load with NullPointerException; events
            // appended for earlier rows stay in the list.
            if (transportName != null) {
                builder.transportName = transportName;
                builder.eventMillis = cursor.getLong(2);
                builder.uptimeMillis = cursor.getLong(3);
                if (inline) {
                    String encodingName = cursor.getString(4);
                    // A null encoding name falls back to the store's default encoding.
                    PayloadEncoding encoding = EventStore.DEFAULT_ENCODING;
                    if (encodingName != null) {
                        encoding = new PayloadEncoding(encodingName);
                    }
                    builder.payload = new EncodedBytes(encoding, cursor.getBlob(5));
                } else {
                    String encodingName = cursor.getString(4);
                    PayloadEncoding encoding = EventStore.DEFAULT_ENCODING;
                    if (encodingName != null) {
                        encoding = new PayloadEncoding(encodingName);
                    }
                    // Payloads not stored inline are split into ordered chunks in a separate table.
                    Cursor payloadCursor = store.getDatabase().query("event_payloads", new String[]{"bytes"}, "event_id = ?", new String[]{String.valueOf(eventId)}, null, null, "sequence_num");
                    try {
                        ArrayList chunks = new ArrayList();
                        int totalLength = 0;
                        // The first pass collects chunks in sequence order and sums their lengths
                        // so the result is allocated once; chunks of 3 and 5 bytes give an 8-byte
                        // array with the second copied at offset 3. No chunk rows yield an empty
                        // payload.
                        while (payloadCursor.moveToNext()) {
                            byte[] blob = payloadCursor.getBlob(0);
                            chunks.add(blob);
                            totalLength += blob.length;
                        }
                        byte[] bytes = new byte[totalLength];
                        int offset = 0;
                        for (int index = 0; index < chunks.size(); index++) {
                            byte[] chunk = (byte[]) chunks.get(index);
                            System.arraycopy(chunk, 0, bytes, offset, chunk.length);
                            offset += chunk.length;
                        }
                        payloadCursor.close();
                        builder.payload = new EncodedBytes(encoding, bytes);
                    } catch (Throwable error) {
                        // The chunk cursor is closed on both the normal and the failure path; the
                        // error is rethrown after closing.
                        payloadCursor.close();
                        throw error;
                    }
                }
                // SQL NULL in these optional columns leaves the builder field unset rather than
                // storing zero or an empty value.
                if (!cursor.isNull(6)) {
                    builder.code = Integer.valueOf(cursor.getInt(6));
                }
                if (!cursor.isNull(8)) {
                    builder.category = Integer.valueOf(cursor.getInt(8));
                }
                if (!cursor.isNull(9)) {
                    builder.label = cursor.getString(9);
                }
                if (!cursor.isNull(10)) {
                    builder.extraBytes = cursor.getBlob(10);
                }
                if (!cursor.isNull(11)) {
                    builder.attachedBytes = cursor.getBlob(11);
                }
                TransportEvent event = builder.build();
                Destination destination = (Destination) this.callback;
                StoredEvent storedEvent = new StoredEvent(eventId, destination, event);
                ((ArrayList) this.list).add(storedEvent);
            } else {
                throw new NullPointerException("Null transportName");
            }
        }
        return null;
    }

    @Override // com.google.android.ump.UserMessagingPlatform.OnConsentFormLoadFailureListener
    public void onConsentFormLoadFailure(FormError formError) {
        com.applovin.impl.privacy.cmp.a_2.c((com.applovin.impl.privacy.cmp.a_2) this.source, (com.applovin.impl.privacy.cmp.a_2.a_3) this.callback, (FormError) this.list, formError);
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public void onSuccess(Object obj) {
        // The value passed in is not used; the result is read from the captured task instead.
        Task task = (Task) this.callback;
        RolloutSubscriber subscriber = (RolloutSubscriber) this.list;
        com.google.firebase.remoteconfig.internal.b_2 published = (com.google.firebase.remoteconfig.internal.b_2) obj;
        RolloutPublisher rolloutPublisher = (RolloutPublisher) this.source;
        try {
            com.google.firebase.remoteconfig.internal.b_2 result = (com.google.firebase.remoteconfig.internal.b_2) task.getResult();
            // A null result publishes nothing.
            if (result != null) {
                RolloutSnapshot snapshot = rolloutPublisher.converter.convert(result);
                // The subscriber is notified on the publisher's executor, not on the calling
                // thread.
                rolloutPublisher.executor.execute(new ActionRunnable(9, subscriber, snapshot));
            }
        } catch (ConfigException e) {
            Log.w("FirebaseRemoteConfig", "Exception publishing RolloutsState to subscriber. Continuing to listen for changes.", e);
        }
    }
}
