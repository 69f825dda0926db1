/*
 * Dispatcher is one class that implements many unrelated callback interfaces. Each instance plays
 * a single role, recorded in kind and backed by a role-specific delegate, and each method casts
 * delegate to the type it needs. The roles include a consent-source map with a compact string
 * form, a TreeMap that merges view changes per document key, an ArrayDeque used as a stack for
 * balancing rope byte strings, crash and breadcrumb forwarding to a background worker, log-channel
 * selection, swipe dismissal, connection callbacks and starting an HTTP stream request. Static
 * helpers convert between org.json values and plain Java maps, lists and Longs without needing an
 * instance.
 */
package app.bridge;

import app.util.MiscUtils;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.JsonWriter;
import android.util.Log;
import android.view.View;

import com.google.android.gms.internal.ads.zzfsl;
import com.google.android.gms.internal.measurement.zzs;
import com.google.android.gms.internal.measurement.zzv;
import com.google.android.gms.tasks.Task;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.firebase.components.ComponentDiscoveryService;
import com.google.protobuf.ByteString;
import com.google.protobuf.RopeByteString;

import overlay.NamedExecutor;
import overlay.OverlayRunnable;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Optional;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.WeakHashMap;
import java.util.concurrent.TimeoutException;

import view.ViewRegistry;

import crash.CrashHandler;
import crash.LogWriteTask;
import crash.MidnightCountdownTimer;
import crash.TaskAwaiter;
import crash.TrackOptionViewHolder;
import crash.UncaughtExceptionTask;

import config.ReplyConfig;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import installation.AnalyticsApi;
import installation.ChatViewModel;
import installation.ConsentSource;
import installation.ConsentType;
import installation.LogChannel;
import installation.MeasurementCallback;
import installation.MeasurementListener;
import installation.MessagesLoadedState;
import installation.ResponseHandler;

import transport.ClientStreamState;
import transport.HttpClientStream;

import convert.ResponseConverter;

import core.CoroutineBuilders;
import core.SettingsSource;

import connection.ConnectionStatus;
import clock.WallClock;
import tracing.Tracer;
import codec.BaseCodec;
import rpc.Headers;
import change.ChangeType;
import change.ViewChange;
import model.Document;
import model.DocumentImpl;
import model.EntryKey;
import encoding.EncoderConfig;
import encoding.JsonEncoderContext;
import strings.StringHelper;
import runnables.DispatchRunnable;
import timing.TimingSource;
import receivers.ReceiverRegistration;
import events.EventSink;

/**
 * No method checks kind before casting delegate, except toString. Calling a method that belongs to
 * another role fails with a ClassCastException, or with a NullPointerException for kind 13.
 */
public final class Dispatcher implements JsonWritable, zzfsl, com.google.android.gms.common.internal.d_2,
        com.google.android.gms.common.internal.b_2, zzv, MeasurementCallback, MeasurementListener, ReplyConfig,
        ReceiverRegistration, EventSink, OverlayRunnable, ResponseConverter {
    // Selects which role this instance plays; each constructor sets the matching delegate.
    public int kind;
    /**
     * Either passed in by a constructor or created by the int constructor for kinds 16, 18, 19 and
     * the default branch.
     */
    public Object delegate;

    /**
     * Stores the given delegate and kind unchanged, with no check that they match.
     */
    public Dispatcher(Object delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    /**
     * Reports the elapsed time, the current time minus startTimeMs, to the tracker. For example, a
     * start of 1000 and a current time of 1250 report 250.
     */
    @Override
    public void zza(int eventId, long startTimeMs) {
        ((TimingSource)delegate).tracker.zzd(eventId, System.currentTimeMillis() - startTimeMs);
    }

    /**
     * Kind 13 leaves delegate null. Kind 19 makes the stack used by addByteString, kind 16 the map
     * used by mergeChange, and kind 18 a date format. Every other kind, including 4, gets an empty
     * EnumMap keyed by ConsentType.
     */
    public Dispatcher(int kind) {
        this.kind = kind;
        switch (kind) {
            case 13: {
                break;
            }
            case 19: {
                this.delegate = new java.util.ArrayDeque();
                break;
            }
            case 18: {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("", Locale.US);
                this.delegate = simpleDateFormat;
                // UTC is fixed, so the output does not depend on the device's default time zone.
                simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                break;
            }
            case 16: {
                this.delegate = new TreeMap();
                break;
            }
            default: {
                this.delegate = new EnumMap(ConsentType.class);
                break;
            }
        }
    }

    /**
     * First picks a channel from the level. For ERROR and WARN, sampled takes precedence over tag,
     * and the tag flag only decides between the untagged and tagged channels. Levels not listed
     * fall back to the info channel.
     */
    @Override
    public void zza(zzs level, String format, List args, boolean sampled, boolean tag) {
        LogChannel channel;
        switch (level) {
            case DEBUG: {
                channel = ((ChatViewModel)delegate).zzj().debug;
                break;
            }
            case ERROR: {
                if (sampled) {
                    channel = ((ChatViewModel)delegate).zzj().errorSampled;
                    break;
                }
                else if (!tag) {
                    channel = ((ChatViewModel)delegate).zzj().errorUntagged;
                    break;
                }
                else {
                    channel = ((ChatViewModel)delegate).zzj().errorTagged;
                    break;
                }
            }
            case WARN: {
                if (sampled) {
                    channel = ((ChatViewModel)delegate).zzj().warnSampled;
                    break;
                }
                else if (!tag) {
                    channel = ((ChatViewModel)delegate).zzj().warnUntagged;
                    break;
                }
                else {
                    channel = ((ChatViewModel)delegate).zzj().warnTagged;
                    break;
                }
            }
            case VERBOSE: {
                channel = ((ChatViewModel)delegate).zzj().verbose;
                break;
            }
            default: {
                channel = ((ChatViewModel)delegate).zzj().info;
                break;
            }
        }
        // Zero to three arguments go to the matching overload. A longer list logs only the format
        // string and drops its arguments.
        switch (args.size()) {
            case 0: {
                channel.log(format);
                break;
            }
            case 1: {
                channel.logWithArg(format, args.get(0));
                break;
            }
            case 2: {
                channel.logWithTwoArgs(format, args.get(0), args.get(1));
                break;
            }
            case 3: {
                channel.logWithThreeArgs(format, args.get(0), args.get(1), args.get(2));
                break;
            }
            default: {
                channel.log(format);
                break;
            }
        }
    }

    /**
     * Same elapsed-time calculation as zza, passing detail along as well.
     */
    @Override
    public void zzb(int eventId, long startTimeMs, String detail) {
        ((TimingSource)delegate).tracker.zze(eventId, System.currentTimeMillis() - startTimeMs, detail);
    }

    /**
     * Copies the entries into a new EnumMap, so later putConsent calls do not change the caller's
     * map. Kind 4 makes toString produce the encoded form.
     */
    public Dispatcher(EnumMap enumMap) {
        this.kind = 4;
        this.delegate = new EnumMap(ConsentType.class);
        ((EnumMap)this.delegate).putAll(enumMap);
    }

    // Parses '1' followed by one source code per consent type; anything else yields an empty set.
    public static Dispatcher fromConsentString(String consentString) {
        EnumMap<ConsentType, ConsentSource> enumMap = new EnumMap<ConsentType, ConsentSource>(ConsentType.class);
        // The string must be longer than the number of consent types, so that one character
        // follows the leading '1' for each type. With three types, for example, a 4-character
        // string is read, while a 3-character one yields the empty set. Extra trailing characters
        // are ignored.
        if (consentString.length() > ConsentType.values().length && consentString.charAt(0) == '1') {
            int n = 1;
            for (ConsentType type : ConsentType.values()) {
                final char code = consentString.charAt(n++);
                // A character that matches no source code leaves that type UNSET instead of
                // failing.
                ConsentSource source = ConsentSource.UNSET;
                for (final ConsentSource candidate : ConsentSource.values()) {
                    if (candidate.code == code) {
                        source = candidate;
                        break;
                    }
                }
                enumMap.put(type, source);
            }
            return new Dispatcher(enumMap);
        }
        // The int constructor's default branch gives an empty EnumMap, with kind 4.
        return new Dispatcher(4);
    }

    @Override
    public String toString() {
        // Only the consent role has an encoded form. Other kinds use Object.toString.
        if (this.kind != 4) {
            return super.toString();
        }
        final StringBuilder sb = new StringBuilder("1");
        for (final ConsentType type : ConsentType.values()) {
            ConsentSource source = (ConsentSource)((EnumMap)this.delegate).get(type);
            // A missing entry is written as UNSET's code, so the result always has one character
            // per type after the '1'. That is the form fromConsentString reads.
            if (source == null) {
                source = ConsentSource.UNSET;
            }
            sb.append(source.code);
        }
        return sb.toString();
    }

    @Override
    public void logEvent(String origin, final String name, Bundle bundle) {
        // A non-empty origin always throws. A null or empty origin is recorded with origin "auto"
        // and the current time.
        if (!TextUtils.isEmpty(origin)) {
            ((MessagesLoadedState)((AnalyticsApi)this.delegate).service).getClass();
            throw new IllegalStateException("Unexpected call on client side");
        }
        final AnalyticsApi api = (AnalyticsApi)this.delegate;
        ((WallClock)api.zzb()).getClass();
        api.recordEvent("auto", name, bundle, true, true, System.currentTimeMillis());
    }

    @Override
    public boolean swipeDismiss(final View view) {
        // When the view cannot be dismissed, nothing moves and false is returned.
        final boolean canDismiss = ((SwipeDismissBehavior)this.delegate).canSwipeDismissView(view);
        boolean dismissToLeft = false;
        if (canDismiss) {
            final WeakHashMap viewMap = ViewRegistry.viewMap;
            final boolean isRtl = view.getLayoutDirection() == 1;
            // Direction 0 moves the view left only in right-to-left layout, and direction 1 only
            // in left-to-right layout. Any other value moves it right.
            int direction = ((SwipeDismissBehavior)this.delegate).swipeDirection;
            if (direction == 0) {
                if (isRtl) {
                    dismissToLeft = true;
                }
            }
            else if (direction == 1 && !isRtl) {
                dismissToLeft = true;
            }
            // Moves the view a full width off its position, for example by -300 or +300 for a view
            // 300 pixels wide, and then hides it with zero alpha.
            view.offsetLeftAndRight(dismissToLeft ? (-view.getWidth()) : view.getWidth());
            view.setAlpha(0.0f);
            ((SwipeDismissBehavior)this.delegate).getClass();
            return true;
        }
        return false;
    }

    @Override
    public void c(final ConnectionStatus status) {
        // Status code 0 requests the remote service with the client's scopes. Any other code is
        // passed to the zzc listener, and only if that listener is non-null.
        if (status.statusCode == 0) {
            final com.google.android.gms.common.internal.f_2 client = (com.google.android.gms.common.internal.f_2)this.delegate;
            client.getRemoteService(null, client.getScopes());
        }
        else if (com.google.android.gms.common.internal.f_2.zzc((com.google.android.gms.common.internal.f_2)this.delegate) != null) {
            com.google.android.gms.common.internal.f_2.zzc((com.google.android.gms.common.internal.f_2)this.delegate).onConnectionFailed(status);
        }
    }

    @Override
    public void setAnalyticsReceiver(final TrackOptionViewHolder delegate) {
        // Replaces delegate with the receiver that logBreadcrumb later uses. Level 3 is Log.DEBUG.
        this.delegate = delegate;
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null);
        }
    }

    @Override
    public Object decodeResponse(Object value) {
        ResponseBody body = (ResponseBody)value;
        // A null result from the inner converter becomes Optional.empty instead of null.
        return Optional.ofNullable(((ResponseConverter)this.delegate).decodeResponse(body));
    }

    /**
     * Passes every argument through unchanged.
     */
    @Override
    public void reportNetworkFailure(final String name, final int status, final Throwable error, final byte[] body, final Map headers) {
        ((ResponseHandler)this.delegate).handleResponse(name, status, error, body, headers);
    }

    @Override
    public void writeJson(final JsonWriter jsonWriter) throws IOException {
        Object state = NetworkLog.sharedState;
        jsonWriter.name("params").beginObject();
        final byte[] body = (byte[])this.delegate;
        final int length = body.length;
        final String bodyText = ToastUtils.toText(body);
        // The limit counts bytes, not characters. A 12000-byte body, for example, writes only
        // bodydigest (omitted when the digest is null) plus bodylength 12000.
        if (length < 10000) {
            jsonWriter.name("body").value(bodyText);
        }
        else {
            final String digest = MessageAdapter.digest(bodyText, "");
            if (digest != null) {
                jsonWriter.name("bodydigest").value(digest);
            }
        }
        jsonWriter.name("bodylength").value(length);
        jsonWriter.endObject();
    }

    @Override
    public void logBreadcrumb(final Bundle bundle, final String name) {
        final TrackOptionViewHolder trackOptionViewHolder = (TrackOptionViewHolder)this.delegate;
        // Without a registered receiver, breadcrumbs are dropped silently.
        if (trackOptionViewHolder != null) {
            try {
                final String event = "" + bundleToJson(bundle, name);
                final MidnightCountdownTimer timer = trackOptionViewHolder.timer;
                timer.getClass();
                // The timestamp is relative to the timer's start, not absolute.
                final long elapsed = System.currentTimeMillis() - timer.startTime;
                final CrashHandler handler = timer.handler;
                handler.getClass();
                // The write runs on the handler's worker, so the caller does not block on log I/O.
                handler.worker.submit(new LogWriteTask(handler, elapsed, event));
            }
            catch (JSONException ex) {
                // A serialization failure is logged and swallowed, so the analytics event is not
                // affected.
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null);
            }
        }
    }

    /**
     * Collapses successive changes to the same document key into one net change, and rejects
     * combinations that cannot happen in sequence.
     */
    public final void mergeChange(final ViewChange change) {
        final Document document = change.document;
        final EntryKey key = ((DocumentImpl)document).key;
        final ViewChange existing = (ViewChange)((TreeMap)this.delegate).get(key);
        // The first change for a key is stored as is.
        if (existing == null) {
            ((TreeMap)this.delegate).put(key, change);
            return;
        }
        final ChangeType added = ChangeType.ADDED;
        final ChangeType metadata = ChangeType.METADATA;
        final ChangeType oldType = existing.type;
        final ChangeType newType = change.type;
        // A non-ADDED change fully replaces an earlier METADATA-only change.
        if (newType != added && oldType == metadata) {
            ((TreeMap)this.delegate).put(key, change);
            return;
        }
        final ChangeType removed = ChangeType.REMOVED;
        // A METADATA change keeps the earlier type but takes the newer document, for example
        // MODIFIED then METADATA stays MODIFIED.
        if (newType == metadata && oldType != removed) {
            ((TreeMap)this.delegate).put(key, new ViewChange(oldType, document));
            return;
        }
        final ChangeType modified = ChangeType.MODIFIED;
        if (newType == modified && oldType == modified) {
            ((TreeMap)this.delegate).put(key, new ViewChange(modified, document));
            return;
        }
        // A document added and then modified within one batch is still a net addition.
        if (newType == modified && oldType == added) {
            ((TreeMap)this.delegate).put(key, new ViewChange(added, document));
            return;
        }
        // Added and then removed cancels out, so the entry is dropped completely.
        if (newType == removed && oldType == added) {
            ((TreeMap)this.delegate).remove(key);
            return;
        }
        // Keeps the document from before the removal, not the one passed in.
        if (newType == removed && oldType == modified) {
            ((TreeMap)this.delegate).put(key, new ViewChange(removed, existing.document));
            return;
        }
        // Removed and then re-added is reported as a modification of the existing document.
        if (newType == added && oldType == removed) {
            ((TreeMap)this.delegate).put(key, new ViewChange(modified, document));
            return;
        }
        // Reached, for example, by ADDED after ADDED or MODIFIED, by REMOVED after REMOVED, or by
        // METADATA after REMOVED.
        CoroutineBuilders.fail("Unsupported combination of changes %s after %s", newType, oldType);
        throw null;
    }

    // Pushes a byte string onto the balancing stack, first merging any smaller trees below it.
    public final void addByteString(ByteString byteString) {
        // Unbalanced ropes are split left before right, so the pieces reach the stack in byte
        // order. Only balanced pieces are ever pushed.
        if (!byteString.isBalanced()) {
            if (byteString instanceof RopeByteString) {
                final RopeByteString rope = (RopeByteString)byteString;
                this.addByteString(rope.left);
                this.addByteString(rope.right);
                return;
            }
            throw new IllegalArgumentException("Has a new type of ByteString been created? Found " + String.valueOf(byteString.getClass()));
        }
        else {
            final int size = byteString.size();
            int depth;
            // Finds the depth whose minimum length is the largest value not above size. If size
            // lies between the entries at indexes 3 and 4, binarySearch returns -5, and -(-5+1)-1
            // gives 3. An exact match returns its own index.
            if ((depth = Arrays.binarySearch(RopeByteString.minLengthByMaxDepth, size)) < 0) {
                depth = -(depth + 1) - 1;
            }
            int minLength = RopeByteString.minLength(depth + 1);
            // With an empty stack, or a top already as long as the next depth's minimum, the piece
            // is pushed directly.
            if (!((ArrayDeque)this.delegate).isEmpty() && ((ByteString)((ArrayDeque)this.delegate).peek()).size() < minLength) {
                final int smallerMinLength = RopeByteString.minLength(depth);
                // Popped trees hold earlier bytes, so each one becomes the left child to keep the
                // order.
                ByteString newTree = (ByteString)((ArrayDeque)this.delegate).pop();
                while (!((ArrayDeque)this.delegate).isEmpty() && ((ByteString)((ArrayDeque)this.delegate).peek()).size() < smallerMinLength) {
                    ByteString left = (ByteString)((ArrayDeque)this.delegate).pop();
                    newTree = new RopeByteString(left, newTree);
                }
                // The new piece comes last, so it goes on the right.
                RopeByteString rope = new RopeByteString(newTree, byteString);
                // Keeps absorbing stack entries that are shorter than the minimum for the depth
                // above the combined rope. The tree pushed at the end is therefore no shorter than
                // what that depth needs relative to the entry beneath it.
                while (!((ArrayDeque)this.delegate).isEmpty()) {
                    int nextDepth;
                    if ((nextDepth = Arrays.binarySearch(RopeByteString.minLengthByMaxDepth, rope.totalLength)) < 0) {
                        nextDepth = -(nextDepth + 1) - 1;
                    }
                    ++nextDepth;
                    final int nextMinLength = RopeByteString.minLength(nextDepth);
                    if (((ByteString)((ArrayDeque)this.delegate).peek()).size() >= nextMinLength) {
                        break;
                    }
                    ByteString left = (ByteString)((ArrayDeque)this.delegate).pop();
                    rope = new RopeByteString(left, rope);
                }
                ((ArrayDeque)this.delegate).push(rope);
                return;
            }
            ((ArrayDeque)this.delegate).push(byteString);
        }
    }

    /**
     * Produces {"name": s, "parameters": {...}}, with each bundle value passed to JSONObject.put.
     * Values that put rejects, such as non-finite doubles, raise JSONException.
     */
    public static String bundleToJson(final Bundle bundle, final String s) throws JSONException {
        final JSONObject jsonObject = new JSONObject();
        final JSONObject jsonObject2 = new JSONObject();
        for (final String s2 : bundle.keySet()) {
            jsonObject2.put(s2, bundle.get(s2));
        }
        jsonObject.put("name", s);
        jsonObject.put("parameters", jsonObject2);
        return jsonObject.toString();
    }

    /**
     * Collects the writeTo output in memory and returns it as a string.
     */
    public final String serialize(final Object value) {
        final StringWriter stringWriter = new StringWriter();
        try {
            this.writeTo(stringWriter, value);
        }
        catch (IOException ex) {}
        return stringWriter.toString();
    }

    public final void writeTo(final Writer writer, final Object value) throws IOException {
        final EncoderConfig config = (EncoderConfig)this.delegate;
        // Each call builds a new context from the configured encoders, so no encoder state carries
        // over between calls.
        final JsonEncoderContext context = new JsonEncoderContext(writer, config.objectEncoders, config.valueEncoders, config.fallbackEncoder, config.ignoreNullValues);
        context.encode(value);
        context.finish();
        // The flush comes after finish, so all buffered output reaches writer before the method
        // returns.
        context.jsonWriter.flush();
    }

    public final void handleUncaughtException(final SettingsSource settings, final Thread thread, final Throwable ex) {
        final CrashHandler handler = (CrashHandler)this.delegate;
        // Locking the handler makes concurrent crashes on several threads go through one at a
        // time.
        synchronized (handler) {
            final StringBuilder sb = new StringBuilder();
            sb.append(ex);
            sb.append("\" from thread ");
            sb.append(thread.getName());
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", sb.toString(), null);
            }
            // Taken before the task is submitted, so it records when the crash was handled, not
            // when the task runs.
            final long currentTimeMillis = System.currentTimeMillis();
            final Task task = handler.worker.submitTask(new UncaughtExceptionTask(handler, currentTimeMillis, ex, thread, settings));
            try {
                // Blocks the crashing thread until the task finishes. Timeouts and other failures
                // are only logged, never rethrown.
                TaskAwaiter.await(task);
            }
            catch (TimeoutException ex2) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null);
            }
            catch (Exception ex3) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", ex3);
            }
        }
    }

    @Override
    public void onConnected(final Bundle bundle) {
        ((com.google.android.gms.common.api.internal.g_2)this.delegate).u();
    }

    @Override
    public void onConnectionSuspended(final int cause) {
        ((com.google.android.gms.common.api.internal.g_2)this.delegate).onConnectionSuspended(cause);
    }

    // With a payload, the request is sent with the payload encoded into the path.
    public final void sendRequest(final Headers headers, final byte[] payload) {
        // The trace task is checked on both the normal and the failing path.
        Tracer.startTask();
        try {
            String path = "/" + ((HttpClientStream)this.delegate).method.fullMethodName;
            // A non-null payload switches the stream to GET and appends the Base64 payload after
            // '?'. A null payload leaves the path as "/" plus the full method name.
            if (payload != null) {
                ((HttpClientStream)this.delegate).useGet = true;
                path = path + "?" + BaseCodec.base64.encode(payload);
            }
            // streamReady runs while holding the stream state's lock, which orders it against
            // other users of that lock.
            synchronized (((HttpClientStream)this.delegate).state.lock) {
                ClientStreamState.streamReady(((HttpClientStream)this.delegate).state, headers, path);
            }
        }
        catch (Throwable error) {
            try {
                Tracer.current.getClass();
            }
            catch (Throwable closeError) {
                // Attaches any failure from the tracer check to the original error, so the
                // original error is the one propagated.
                error.addSuppressed(closeError);
            }
            throw error;
        }
        Tracer.current.getClass();
    }

    @Override
    public void run() {
        ((NamedExecutor)this.delegate).runNamed("build overlays", new DispatchRunnable(this, 17));
    }

    /**
     * Maps -30 to TCF, -20 and 0 to API, -10 to MANIFEST and 30 to INITIALIZATION. Every other
     * value stores UNSET.
     */
    public void setConsentFromCode(final ConsentType type, final int n) {
        ConsentSource source = ConsentSource.UNSET;
        if (n != -30) {
            if (n != -20) {
                if (n != -10) {
                    if (n != 0) {
                        if (n == 30) {
                            source = ConsentSource.INITIALIZATION;
                        }
                    }
                    else {
                        source = ConsentSource.API;
                    }
                }
                else {
                    source = ConsentSource.MANIFEST;
                }
            }
            else {
                source = ConsentSource.API;
            }
        }
        else {
            source = ConsentSource.TCF;
        }
        this.putConsent(type, source);
    }

    /**
     * Replaces any earlier source stored for the same type.
     */
    public final void putConsent(final ConsentType key, final ConsentSource value) {
        ((EnumMap)this.delegate).put(key, value);
    }

    public Dispatcher() {
        // Stores the ComponentDiscoveryService class object itself as the delegate, with kind 12.
        this(ComponentDiscoveryService.class, 12);
    }

    public Dispatcher(final Object ignored) {
        // The argument is ignored and the result is the kind 19 byte-string stack.
        this(19);
    }

    public Dispatcher(final Field field, final int ignored) {
        // The int is ignored, and kind is always 11.
        this(field);
    }

    public Dispatcher(final Field delegate) {
        this.kind = 11;
        this.delegate = delegate;
        // Called once, when the instance is built, so later reflective access to the field does
        // not depend on its modifiers.
        delegate.setAccessible(true);
    }

    /**
     * Turns org.json values into plain Java values. Numbers, strings and booleans are returned as
     * is, objects become HashMaps, arrays become ArrayLists and JSONObject.NULL becomes null, all
     * recursively.
     */
    public static Object fromJson(Object value) {
        if (value instanceof Number) {
            return value;
        }
        if (value instanceof String) {
            return value;
        }
        if (value instanceof Boolean) {
            return value;
        }
        if (value instanceof JSONObject) {
            final JSONObject jsonObject = (JSONObject)value;
            // Objects tagged as Int64Value or UInt64Value are unwrapped from their "value" string,
            // so {"@type": ".../Int64Value", "value": "42"} yields 42L. Any other @type object
            // becomes a map that keeps the @type key.
            if (jsonObject.has("@type")) {
                final String optString = jsonObject.optString("@type");
                value = jsonObject.optString("value");
                if (optString.equals("type.googleapis.com/google.protobuf.Int64Value")) {
                    try {
                        return Long.parseLong((String)value);
                    }
                    catch (NumberFormatException ex) {
                        // A non-numeric "value" raises IllegalArgumentException instead of
                        // NumberFormatException.
                        throw new IllegalArgumentException(MiscUtils.concatTwo("Invalid Long format:", (String)value));
                    }
                }
                if (optString.equals("type.googleapis.com/google.protobuf.UInt64Value")) {
                    try {
                        return Long.parseLong((String)value);
                    }
                    catch (NumberFormatException ex2) {
                        throw new IllegalArgumentException(MiscUtils.concatTwo("Invalid Long format:", (String)value));
                    }
                }
            }
            final HashMap map = new HashMap();
            final Iterator keys = jsonObject.keys();
            while (keys.hasNext()) {
                final String s = (String)keys.next();
                map.put(s, fromJson(jsonObject.opt(s)));
            }
            return map;
        }
        if (value instanceof JSONArray) {
            final ArrayList list = new ArrayList<Object>();
            int i = 0;
            while (i < ((JSONArray)value).length()) {
                list.add(fromJson(((JSONArray)value).opt(i)));
                ++i;
            }
            return list;
        }
        // A Java null input matches none of these checks and reaches the final throw.
        if (value == JSONObject.NULL) {
            return null;
        }
        throw new IllegalArgumentException(StringHelper.concat("Object cannot be decoded from JSON: ", value));
    }

    /**
     * Turns plain Java values into org.json values, the reverse of fromJson.
     */
    public static Object toJson(final Object key) {
        if (key == null || key == JSONObject.NULL) {
            return JSONObject.NULL;
        }
        // Longs are checked before other Numbers and encoded as a decimal string in a typed
        // wrapper, because JSON numbers could lose precision above 2^53. Round trip: toJson(5L)
        // gives {"@type": ".../Int64Value", "value": "5"}, and fromJson turns that back into 5L.
        if (key instanceof Long) {
            final JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("@type", "type.googleapis.com/google.protobuf.Int64Value");
                jsonObject.put("value", key.toString());
                return jsonObject;
            }
            catch (JSONException ex) {
                throw new RuntimeException("Error encoding Long.", ex);
            }
        }
        // Other numbers, such as Integer or Double, are returned unchanged.
        if (key instanceof Number) {
            return key;
        }
        if (key instanceof String) {
            return key;
        }
        if (key instanceof Boolean) {
            return key;
        }
        if (key instanceof JSONObject) {
            return key;
        }
        if (key instanceof JSONArray) {
            return key;
        }
        if (key instanceof Map) {
            final JSONObject jsonObject2 = new JSONObject();
            final Map map = (Map)key;
            // Values are converted recursively. A non-string key raises IllegalArgumentException.
            for (final Object next : map.keySet()) {
                if (next instanceof String) {
                    final String s = (String)next;
                    final Object json = toJson(map.get(next));
                    try {
                        jsonObject2.put(s, json);
                        continue;
                    }
                    catch (JSONException ex2) {
                        // put can fail on a converted value, for example a non-finite Double, and
                        // that failure is rethrown unchecked.
                        throw new RuntimeException(ex2);
                    }
                }
                throw new IllegalArgumentException("Object keys must be strings.");
            }
            return jsonObject2;
        }
        if (key instanceof List) {
            // Elements keep their order and are converted recursively.
            final JSONArray jsonArray = new JSONArray();
            final Iterator iterator3 = ((List)key).iterator();
            while (iterator3.hasNext()) {
                jsonArray.put(toJson(iterator3.next()));
            }
            return jsonArray;
        }
        if (key instanceof JSONObject) {
            final JSONObject jsonObject3 = new JSONObject();
            final JSONObject jsonObject4 = (JSONObject)key;
            final Iterator iterator4 = jsonObject4.keys();
            while (iterator4.hasNext()) {
                final Object next2 = iterator4.next();
                if (next2 != null) {
                    final String s2 = (String)next2;
                    final Object json2 = toJson(jsonObject4.opt(s2));
                    try {
                        jsonObject3.put(s2, json2);
                        continue;
                    }
                    catch (JSONException ex3) {
                        throw new RuntimeException(ex3);
                    }
                }
                throw new IllegalArgumentException("Object keys cannot be null.");
            }
            return jsonObject3;
        }
        if (key instanceof JSONArray) {
            final JSONArray jsonArray2 = new JSONArray();
            final JSONArray jsonArray3 = (JSONArray)key;
            for (int i = 0; i < jsonArray3.length(); ++i) {
                jsonArray2.put(toJson(jsonArray3.opt(i)));
            }
            return jsonArray2;
        }
        // Values of any other type, such as a Set or an array, raise IllegalArgumentException.
        throw new IllegalArgumentException(StringHelper.concat("Object cannot be encoded in JSON: ", key));
    }
}
