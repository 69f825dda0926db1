/*
 * TaggedHolder is one class that plays several unrelated roles, chosen by the constructor that
 * fills its two untyped slots, primary and secondary. Each method casts those slots to the types
 * its role needs. Calling a method on a holder built for a different role fails with a
 * ClassCastException. The roles are: forwarding media-source and DRM events to a playlist's
 * handler, reading a transport-stream program table, a grouped linked map of pooled values, cached
 * key hashing, resource string lookup, billing receiver registration, in-app review requests,
 * development-platform detection and operation-state tracking.
 */
package app.holder;

import app.util.MiscUtils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;
import android.util.Pair;

import androidx.lifecycle.j0_2;

import app.platform.BillingConfigListener;
import app.platform.PlayLogger;
import app.platform.RemoteStore;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.ads.zzari;
import com.google.android.gms.internal.ads.zzarn;
import com.google.android.gms.internal.measurement.zzdh;
import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.chip.ChipGroup;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.tordavan.chatgirlfriend.R;

import app.dispatch.DispatchHelper;
import app.dispatch2.TaggedRunnable;
import app.bridge.BridgeLog;
import app.collections2.CompactMap;

import app.actions.ActionRunnable;
import app.ads.UrlLoadCallback;
import app.bitmap.ArrayPool;
import app.bitmap.BitmapPool;
import app.bitmap.LinkedEntry;
import app.bitmap.PoolableKey;
import app.callback.EventCallback;
import app.callbacks.TaggedCallback;
import app.checks.Checks;
import app.chips.CheckedStateListener;
import app.compat.ContextCompatHelper;
import app.decode.BufferedStream;
import app.decode.DecodeCallbacks;
import app.descriptor.Descriptor;
import app.digest.DigestHolder;
import app.drm.DrmEventListener;
import app.fonts.TypefaceResult;
import app.fonts.TypefaceRunnable;
import app.futures.SettableResult;
import app.imageheader.CacheKey;
import app.imageheader.HeaderParser;
import app.imageheader.OrientationReader;
import app.imageutil.BoundedCache;
import app.imageutil.CapturingInputStream;
import app.imageutil.HexChars;
import app.io.ByteSequence;
import app.io.DataBuffer;
import app.json.JsonEscapes;
import app.media.BitArray;
import app.media.ByteArrayReader;
import app.media.HandlerWrapper;
import app.media.SessionStateRunnable;
import app.media.SystemHandlerWrapper;
import app.media.TimestampAdjuster;
import app.options.SelectOptions;
import app.output.ExtractorOutput;
import app.pooling.Pool;
import app.pools.PoolFactory;
import app.resources.ResourceIds;
import app.review.ReviewClient;
import app.review.ReviewInfo;
import app.review.ReviewInfoData;
import app.review.ReviewResultReceiver;
import app.review.ReviewService;
import app.reviewerrors.ReviewErrors;
import app.service.ServiceConnector;
import app.service.ServiceTask;
import app.service.TaskCompletionListener;
import app.state.State;
import app.tasks.TaskRunnable;
import app.work.FailureState;
import app.work.Operation;
import app.work.SuccessState;

import app.source.LoadEventInfo;
import app.source.MediaLoadData;
import app.source.MediaPeriodId;
import app.source.MediaSourceEventListener;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import app.billing.BillingResult;

import app.extractor.PmtReader;
import app.extractor.SectionPayloadReader;
import app.extractor.SectionReader;
import app.extractor.TrackIdGenerator;
import app.extractor.TsExtractor;

import installation.DevelopmentPlatform;
import installation.EventInterceptor;
import installation.MeasurementLogger;
import installation.MessagesLoadedState;
import installation.SqliteHandler;

import app.playback.MessageListState;
import app.playback.HandlerListener;
import app.playback.MediaSourceHolder;
import app.playback.MediaSourceList;
import app.playback.PlaylistTimeline;
import app.playback.MediaDataRunnable;
import app.playback.ChatViewModel;
import app.playback.DrmEventRunnable;

/**
 * Nothing checks kind before a cast, so a method is usable only when the constructor that built
 * the holder stored the slot types that method casts to.
 */
public final class TaggedHolder implements MediaSourceEventListener, DrmEventListener, SectionPayloadReader, Operation, OrientationReader, DecodeCallbacks, zzari, EventInterceptor, CheckedStateListener, ReviewClient {
    /**
     * Read by the first constructor's switch and by toString, where 13 selects the linked-map
     * rendering.
     */
    public final int kind;
    /**
     * Untyped slot whose type depends on the constructor used; the methods below state which type
     * they expect here and in secondary.
     */
    public Object primary;
    public Object secondary;

    /**
     * Kind 13 builds an empty sentinel head plus the key-to-entry map used by get, put, removeLast
     * and toString. Kind 14 builds the cache and digest-holder pool used by computeKeyHash. Kinds
     * 17 and 18 leave both slots null.
     */
    public TaggedHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 13:
                primary = new LinkedEntry(null);
                secondary = new HashMap();
                break;
            case 14:
                primary = new BoundedCache(1000L);
                secondary = PoolFactory.threadSafe(10, new TaggedCallback(this, 23));
                break;
            case 16:
                primary = new AtomicReference();
                secondary = new CompactMap();
                break;
            case 17:
                break;
            case 18:
                break;
            case 19:
                primary = "";
                secondary = new ArrayList();
                break;
            case 22:
                primary = Boolean.FALSE;
                break;
            default:
                primary = new j0_2();
                secondary = new SettableResult();
                // Records the starting state through addListener. That call completes secondary
                // only for success or failure states.
                addListener(Operation.IN_PROGRESS);
                break;
        }
    }

    /**
     * The arguments run secondary, primary, kind, which is the reverse of the three-argument
     * constructor below; swapping the two fills the wrong slots.
     */
    public TaggedHolder(Object secondary, Object primary, int kind) {
        this.kind = kind;
        this.secondary = secondary;
        this.primary = primary;
    }

    /**
     * primary holds the service that requestReviewFlow reads. secondary is a main-looper handler
     * that launchReviewFlow gives to the result receiver, so review results arrive on the main
     * thread.
     */
    public TaggedHolder(ReviewService manager) {
        this.kind = 28;
        this.secondary = new Handler(Looper.getMainLooper());
        this.primary = manager;
    }

    public TaggedHolder(Handler handler, HandlerListener bridgeWebView) {
        this.kind = 5;
        this.primary = handler;
        this.secondary = bridgeWebView;
    }

    public TaggedHolder(EventCallback callback) {
        this.kind = 0;
        this.primary = callback;
        // secondary wraps both this holder and the same callback stored in primary.
        this.secondary = new EventCallbackAdapter(this, callback, 3);
    }

    /**
     * zza reads both slots: it logs the URL and notifies the callback.
     */
    public TaggedHolder(String url, UrlLoadCallback callback) {
        this.kind = 20;
        this.primary = url;
        this.secondary = callback;
    }

    public TaggedHolder(SqliteHandler sqLiteHandler) {
        this.kind = 26;
        this.secondary = sqLiteHandler;
    }

    public TaggedHolder(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    public TaggedHolder(int kind, int value) {
        this.kind = kind;
    }

    /**
     * For any kind except 29, primary holds the Resources and secondary the package name that
     * getString searches. Kind 29 stores only the context.
     */
    public TaggedHolder(Context context, int kind) {
        this.kind = kind;
        if (kind != 29) {
            Checks.checkNotNull(context);
            Resources resources = context.getResources();
            this.primary = resources;
            // The package is taken from a resource known to exist, so lookups search the package
            // that actually holds the app's string resources. That package can differ from the
            // context's package name.
            this.secondary = resources.getResourcePackageName(R.string.common_google_play_services_unknown_issue);
            return;
        }
        this.primary = context;
        this.secondary = null;
    }

    /**
     * secondary is the receiver that registerBillingReceiver and unregisterBillingReceiver manage;
     * primary supplies the context they use.
     */
    public TaggedHolder(Context context, PurchasesUpdatedListener callback) {
        this.kind = 11;
        this.primary = context;
        this.secondary = new RemoteStore(this, callback);
    }

    public TaggedHolder(Context context, BillingConfigListener billingConfigResponseListener, PurchasesUpdatedListener purchasesUpdatedListener) {
        this.kind = 11;
        this.primary = context;
        this.secondary = new RemoteStore(this, billingConfigResponseListener, purchasesUpdatedListener);
    }

    public TaggedHolder(TsExtractor context) {
        this.kind = 7;
        this.secondary = context;
        // A four-byte scratch array, the size of one program entry, which consume refills for
        // every entry.
        this.primary = new BitArray(new byte[4], 0, null);
    }

    public TaggedHolder(Descriptor descriptor) {
        this.kind = 22;
        this.primary = Boolean.FALSE;
        Descriptor defaultDescriptor = Descriptor.DEFAULT;
        this.primary = descriptor.first;
        this.secondary = descriptor.second;
    }

    /**
     * Like every media and DRM event method here, this translates the child ids through
     * resolveWindowPair and posts the event to the playlist's handler, so listeners run on that
     * handler's thread. When the period is no longer active, the event is dropped. The handler
     * must be a SystemHandlerWrapper, or the cast throws.
     */
    @Override
    public void onDrmSessionAcquired(int windowIndex, MediaPeriodId mediaPeriodId, int evenNumberOfLoadErrors) {
        Pair pair = resolveWindowPair(windowIndex, mediaPeriodId);
        if (pair != null) {
            HandlerWrapper handler = ((MediaSourceList) secondary).eventHandler;
            SessionStateRunnable runnable = new SessionStateRunnable(this, pair, evenNumberOfLoadErrors, 1);
            ((SystemHandlerWrapper) handler).post(runnable);
        }
    }

    /**
     * The state holder in primary always gets the new state. A SuccessState also completes the
     * result in secondary with that state, and a FailureState fails it with the carried throwable.
     * Any other state leaves the result pending.
     */
    public void addListener(State state) {
        ((j0_2) primary).i(state);
        if (state instanceof SuccessState) {
            ((SettableResult) secondary).set((SuccessState) state);
            return;
        }
        if (state instanceof FailureState) {
            FailureState failure = (FailureState) state;
            ((SettableResult) secondary).setException(failure.throwable);
        }
    }

    @Override
    public void onDrmKeysLoaded(int windowIndex, MediaPeriodId mediaPeriodId) {
        Pair pair = resolveWindowPair(windowIndex, mediaPeriodId);
        if (pair != null) {
            HandlerWrapper handler = ((MediaSourceList) secondary).eventHandler;
            // The DRM methods differ only in the tag they pass: 0 here, 1 for restored keys, 2 for
            // removed keys and 3 for a released session. Keep these values distinct when adding
            // events.
            DrmEventRunnable runnable = new DrmEventRunnable(this, pair, 0);
            ((SystemHandlerWrapper) handler).post(runnable);
        }
    }

    // Writes each option as a quoted, escaped JSON string and collects the encoded bytes.
    public static TaggedHolder quoteAll(String... strings) {
        try {
            // Output position i matches input i, so callers can map a matched index back to
            // strings[i].
            ByteSequence[] encoded = new ByteSequence[strings.length];
            // A single buffer serves every input. readByteString(buffer.size) drains it at the end
            // of each pass, so every pass starts empty.
            DataBuffer buffer = new DataBuffer();
            for (int i = 0; i < strings.length; i++) {
                String value = strings[i];
                String[] replacements = JsonEscapes.REPLACEMENT_CHARS;
                // 34 is the double-quote character, written before and after each value.
                buffer.writeByte(34);
                int length = value.length();
                int last = 0;
                for (int index = 0; index < length; index++) {
                    char ch = value.charAt(index);
                    String replacement;
                    // ASCII characters are looked up in the replacement table. A null entry means
                    // the character needs no escaping and stays in the pending unescaped run.
                    if (ch < '\u0080') {
                        replacement = replacements[ch];
                        if (replacement == null) {
                            continue;
                        }
                    } else if (ch == '\u2028') {
                        replacement = "\\u2028";
                    } else {
                        if (ch != '\u2029') {
                            continue;
                        }
                        replacement = "\\u2029";
                    }
                    // Flushes the unescaped run since the last escape before writing the
                    // replacement. For a"b, where the table has an entry for the quote, this
                    // writes a, then the replacement, and last becomes 2.
                    if (last < index) {
                        buffer.writeRange(last, index, value);
                    }
                    buffer.writeUtf8(replacement);
                    last = index + 1;
                }
                // Copies whatever follows the final escape, or the whole value if nothing was
                // escaped.
                if (last < length) {
                    buffer.writeRange(last, length, value);
                }
                buffer.writeByte(34);
                // Drops the opening quote written at the start of the pass. Each encoded entry is
                // therefore the escaped text followed by only the closing quote.
                buffer.readByte();
                encoded[i] = buffer.readByteString(buffer.size);
            }
            // Cloning the array keeps later changes to the caller's array out of the stored names.
            return new TaggedHolder(9, (String[]) strings.clone(), SelectOptions.of(encoded));
        } catch (IOException e) {
            // The buffer calls declare IOException. Any such failure is turned into an
            // AssertionError instead of a checked exception.
            throw new AssertionError(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, and the cast is erased. The original
        // throwable, checked or not, is thrown unchanged. The return type lets callers write throw
        // in front of the call to satisfy flow analysis.
        throw (T) thrown;
    }

    @Override
    public void onDrmKeysRemoved(int windowIndex, MediaPeriodId mediaPeriodId) {
        Pair pair = resolveWindowPair(windowIndex, mediaPeriodId);
        if (pair != null) {
            HandlerWrapper handler = ((MediaSourceList) secondary).eventHandler;
            DrmEventRunnable runnable = new DrmEventRunnable(this, pair, 2);
            ((SystemHandlerWrapper) handler).post(runnable);
        }
    }

    /**
     * Missing slots are filled with defaults and stored back, so later calls reuse the same
     * dispatcher and looper.
     */
    public com.google.android.gms.common.api.k_2 buildApiClient() {
        com.google.android.gms.common.api.internal.v_2 mapper = (com.google.android.gms.common.api.internal.v_2) primary;
        if (mapper == null) {
            primary = new DispatchHelper(12);
        }
        Looper looper = (Looper) secondary;
        if (looper == null) {
            secondary = Looper.getMainLooper();
        }
        return new com.google.android.gms.common.api.k_2(((com.google.android.gms.common.api.internal.v_2) primary), ((Looper) secondary));
    }

    /**
     * No setup is needed, because consume works only with the scratch array and extractor stored
     * by the constructor.
     */
    @Override
    public void init(TimestampAdjuster timestampAdjuster, ExtractorOutput output, TrackIdGenerator idGenerator) {
    }

    /**
     * Parses a program association section. Table id 0 and the section-syntax bit (0x80 of the
     * next byte) must both be present; otherwise the section is ignored.
     */
    @Override
    public void consume(ByteArrayReader sectionData) {
        if (sectionData.readUnsignedByte() != 0) {
            return;
        }
        if ((sectionData.readUnsignedByte() & 0x80) == 0) {
            return;
        }
        // Skips the rest of the header: the second length byte, the two-byte stream id, the
        // version byte and the two section-number bytes.
        sectionData.skipBytes(6);
        // Each program entry is four bytes; a partial trailing entry is dropped by integer
        // division. For example, 12 bytes left gives 3 entries.
        int programCount = sectionData.bytesLeft() / 4;
        for (int index = 0; index < programCount; index++) {
            BitArray scratch = (BitArray) primary;
            sectionData.readBytes(0, scratch.data, 4);
            scratch.setPosition(0);
            // An entry holds a 16-bit program number, 3 reserved bits and a 13-bit PID.
            int programNumber = ((BitArray) primary).readBits(16);
            ((BitArray) primary).skipBits(3);
            // Program number 0 points to network information rather than a program map, so its PID
            // is skipped.
            if (programNumber == 0) {
                ((BitArray) primary).skipBits(13);
            } else {
                int pid = ((BitArray) primary).readBits(13);
                // A PID that already has a reader is left alone. This avoids replacing a live
                // reader and counting the same program map twice in remainingPmtCount.
                if (((TsExtractor) secondary).readers.get(pid) == null) {
                    TsExtractor extractor = (TsExtractor) secondary;
                    extractor.readers.put(pid, new SectionReader(new PmtReader(extractor, pid)));
                    ((TsExtractor) secondary).remainingPmtCount++;
                }
            }
        }
        TsExtractor extractor = (TsExtractor) secondary;
        // Removes the reader registered at PID 0, the one feeding this section, so later copies of
        // the table are not parsed again.
        extractor.readers.remove(0);
    }

    /**
     * The reset in finally rewinds the stream even when parsing throws. This relies on a mark
     * having been set on the stream before the call, and lets the next reader start from that
     * mark.
     */
    @Override
    public int readOrientation(HeaderParser parser) throws IOException {
        try {
            return parser.getOrientation((InputStream) primary, (ArrayPool) secondary);
        } finally {
            ((InputStream) primary).reset();
        }
    }

    /**
     * The result is computed once and cached in secondary; later calls return the cached object.
     * The marker string resource is checked first, then the presence of a bundled asset.
     */
    public DevelopmentPlatform detectPlatform() {
        if ((DevelopmentPlatform) secondary == null) {
            DevelopmentPlatform platform = new DevelopmentPlatform();
            platform.owner = this;
            int resourceId = ResourceIds.getResourceId((Context) primary, "com.google.firebase.crashlytics.unity_version", "string");
            // getIdentifier returns 0 when the resource does not exist.
            if (resourceId != 0) {
                platform.name = "Unity";
                platform.version = ((Context) primary).getResources().getString(resourceId);
                String message = "Unity Editor version is: " + (String) platform.version;
                // Level 2 is Log.VERBOSE, so the message appears only when verbose logging is
                // enabled for the tag.
                if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v("FirebaseCrashlytics", message, null);
                }
            } else {
                boolean isFlutter = false;
                if (((Context) primary).getAssets() != null) {
                    try {
                        // The asset is opened only to test that it exists; the stream is closed at
                        // once, and a missing asset surfaces as IOException.
                        InputStream stream = ((Context) primary).getAssets().open("flutter_assets/NOTICES.Z");
                        if (stream != null) {
                            stream.close();
                        }
                        isFlutter = true;
                    } catch (IOException e) {
                        // the Flutter asset is missing, so this is not a Flutter app
                    }
                }
                if (isFlutter) {
                    platform.name = "Flutter";
                    platform.version = null;
                    if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                        Log.v("FirebaseCrashlytics", "Development platform is: Flutter", null);
                    }
                } else {
                    // When neither marker is found, name and version are both null.
                    platform.name = null;
                    platform.version = null;
                }
            }
            secondary = platform;
        }
        return (DevelopmentPlatform) secondary;
    }

    /**
     * A result code of 0 posts the typeface to the callback; any other code posts the code
     * instead. Both go through the handler in secondary, so the callback runs on that handler's
     * thread.
     */
    public void dispatchResult(TypefaceResult result) {
        int resultCode = result.resultCode;
        if (resultCode == 0) {
            TaggedCallback callback = (TaggedCallback) primary;
            TypefaceRunnable runnable = new TypefaceRunnable(this, callback, result.typeface, 0);
            ((Handler) secondary).post(runnable);
            return;
        }
        TaggedCallback callback = (TaggedCallback) primary;
        ActionRunnable runnable = new ActionRunnable(this, callback, resultCode, 5);
        ((Handler) secondary).post(runnable);
    }

    /**
     * Entries form a circular doubly linked list around the sentinel head in primary, and the map
     * in secondary finds an entry by key. If the key is already mapped, the stored entry is reused
     * and the passed key is offered back. The found or new entry moves to just after the head. The
     * method returns the entry's most recently added value, or null if it has none; an entry
     * emptied this way stays in the list.
     */
    public Object get(PoolableKey key) {
        LinkedEntry entry = (LinkedEntry) ((Map) secondary).get(key);
        if (entry == null) {
            entry = new LinkedEntry(key);
            ((Map) secondary).put(key, entry);
        } else {
            key.offer();
        }
        // unlink the entry and move it right after the head
        LinkedEntry prev = entry.prev;
        prev.next = entry.next;
        entry.next.prev = prev;
        LinkedEntry head = (LinkedEntry) primary;
        entry.prev = head;
        entry.next = head.next;
        entry.next.prev = entry;
        entry.prev.next = entry;
        ArrayList values = entry.values;
        // With A then B added by put, the list runs head, A, B. get(B) makes it head, B, A, so
        // removeLast, which starts at the tail, reaches A first.
        int size = values == null ? 0 : values.size();
        return size > 0 ? entry.values.remove(size - 1) : null;
    }

    /**
     * A new key is linked just before the head, at the tail, where removeLast looks first. An
     * existing key offers the passed key back and keeps the stored one. Values accumulate in a
     * lazily created list, and duplicates are kept.
     */
    public void put(PoolableKey key, Object value) {
        LinkedEntry entry = (LinkedEntry) ((Map) secondary).get(key);
        if (entry == null) {
            entry = new LinkedEntry(key);
            entry.next = entry;
            entry.prev = entry;
            // link the new entry right before the head
            LinkedEntry head = (LinkedEntry) primary;
            entry.prev = head.prev;
            entry.next = head;
            head.prev = entry;
            entry.prev.next = entry;
            ((Map) secondary).put(key, entry);
        } else {
            key.offer();
        }
        if (entry.values == null) {
            entry.values = new ArrayList<>();
        }
        entry.values.add(value);
    }

    /**
     * Walks backward from the tail. It returns the newest value of the first entry that has one.
     * Empty entries along the way are unlinked, removed from the map and their keys offered back.
     * Reaching the head means the map is empty, and null is returned.
     */
    public Object removeLast() {
        LinkedEntry last = ((LinkedEntry) primary).prev;
        while (true) {
            boolean isHead = last.equals((LinkedEntry) primary);
            Object value = null;
            if (isHead) {
                return null;
            }
            ArrayList values = last.values;
            int size = values != null ? values.size() : 0;
            if (size > 0) {
                value = last.values.remove(size - 1);
            }
            if (value != null) {
                return value;
            }
            // drop the empty entry and move on to the previous one
            LinkedEntry prev = last.prev;
            prev.next = last.next;
            last.next.prev = prev;
            Map entries = (Map) secondary;
            Object key = last.key;
            entries.remove(key);
            ((PoolableKey) key).offer();
            // Unlinking only rewired the neighbours, not the removed entry's own prev pointer, so
            // this still steps to the next entry toward the head.
            last = last.prev;
        }
    }

    /**
     * The cache is checked and updated under its own lock, but the digest is computed outside it.
     * Two threads missing on the same key may both compute the hash and store the same value.
     */
    public String computeKeyHash(CacheKey key) {
        String hash;
        synchronized ((BoundedCache) primary) {
            hash = (String) ((BoundedCache) primary).get(key);
        }
        if (hash == null) {
            Object acquired = ((Pool) secondary).acquire();
            com.bumptech.glide.c_2.e(acquired);
            DigestHolder holder = (DigestHolder) acquired;
            try {
                // The holder comes from the pool in secondary; the finally block returns it even
                // when digesting throws.
                key.updateDigest(holder.messageDigest);
                byte[] digest = holder.messageDigest.digest();
                char[] chars = HexChars.BUFFER;
                // the shared hex buffer is guarded by its own lock
                synchronized (chars) {
                    for (int i = 0; i < digest.length; i++) {
                        byte value = digest[i];
                        int offset = i * 2;
                        char[] digits = HexChars.DIGITS;
                        // Each byte becomes two hex digits, high nibble first. Masking with 0xff
                        // keeps negative bytes in range, so byte 0x3A gives DIGITS[3], DIGITS[10],
                        // and byte -1 gives DIGITS[15] twice.
                        chars[offset] = digits[(value & 0xff) >>> 4];
                        chars[offset + 1] = digits[value & 0xf];
                    }
                    // new String(chars) copies the whole shared buffer. The hash is correct only
                    // when that buffer is exactly twice the digest length.
                    hash = new String(chars);
                }
            } finally {
                ((Pool) secondary).release(holder);
            }
        }
        synchronized ((BoundedCache) primary) {
            ((BoundedCache) primary).put(key, hash);
            return hash;
        }
    }

    @Override
    public void onLoadStarted(int windowIndex, MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
        Pair pair = resolveWindowPair(windowIndex, mediaPeriodId);
        if (pair != null) {
            HandlerWrapper handler = ((MediaSourceList) secondary).eventHandler;
            // The load-event tag is 0 for started, 1 for completed and 2 for canceled, passed to
            // the same runnable type.
            ChatViewModel runnable = new ChatViewModel(this, pair, loadEventInfo, mediaLoadData, 0);
            ((SystemHandlerWrapper) handler).post(runnable);
        }
    }

    @Override
    public void onLoadCanceled(int windowIndex, MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
        Pair pair = resolveWindowPair(windowIndex, mediaPeriodId);
        if (pair != null) {
            HandlerWrapper handler = ((MediaSourceList) secondary).eventHandler;
            ChatViewModel runnable = new ChatViewModel(this, pair, loadEventInfo, mediaLoadData, 2);
            ((SystemHandlerWrapper) handler).post(runnable);
        }
    }

    @Override
    public void onObtainBounds() {
        // Sets markLimit to the current buffer length while holding the stream's own lock, which
        // other code touching the stream must also hold.
        BufferedStream stream = (BufferedStream) primary;
        synchronized (stream) {
            stream.markLimit = stream.buffer.length;
        }
    }

    /**
     * The capturing stream records an IOException raised during decoding. If one was recorded, any
     * decoded bitmap goes back to the pool so it is not leaked, and the exception is rethrown
     * unchecked. With no recorded exception, nothing happens.
     */
    @Override
    public void onDecodeComplete(Bitmap bitmap, BitmapPool bitmapPool) {
        try {
            IOException exception = ((CapturingInputStream) secondary).exception;
            if (exception != null) {
                if (bitmap != null) {
                    bitmapPool.put(bitmap);
                }
                throw exception;
            }
        } catch (Throwable throwable) {
            throw TaggedHolder.<RuntimeException>rethrowUnchecked(throwable);
        }
    }

    /**
     * The name is looked up in the package stored in secondary. A missing resource yields
     * identifier 0, and the method returns null instead of throwing.
     */
    public String getString(String name) {
        String packageName = (String) secondary;
        int identifier = ((Resources) primary).getIdentifier(name, "string", packageName);
        if (identifier == 0) {
            return null;
        }
        return ((Resources) primary).getString(identifier);
    }

    @Override
    public void onUpstreamDiscarded(int windowIndex, MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData) {
        Pair pair = resolveWindowPair(windowIndex, mediaPeriodId);
        if (pair != null) {
            HandlerWrapper handler = ((MediaSourceList) secondary).eventHandler;
            MediaDataRunnable runnable = new MediaDataRunnable(this, pair, mediaLoadData, 0);
            ((SystemHandlerWrapper) handler).post(runnable);
        }
    }

    @Override
    public void onLoadCompleted(int windowIndex, MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
        Pair pair = resolveWindowPair(windowIndex, mediaPeriodId);
        if (pair != null) {
            HandlerWrapper handler = ((MediaSourceList) secondary).eventHandler;
            ChatViewModel runnable = new ChatViewModel(this, pair, loadEventInfo, mediaLoadData, 1);
            ((SystemHandlerWrapper) handler).post(runnable);
        }
    }

    @Override
    public void onDownstreamFormatChanged(int windowIndex, MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData) {
        Pair pair = resolveWindowPair(windowIndex, mediaPeriodId);
        if (pair != null) {
            HandlerWrapper handler = ((MediaSourceList) secondary).eventHandler;
            MediaDataRunnable runnable = new MediaDataRunnable(this, pair, mediaLoadData, 1);
            ((SystemHandlerWrapper) handler).post(runnable);
        }
    }

    @Override
    public void onDrmSessionReleased(int windowIndex, MediaPeriodId mediaPeriodId) {
        Pair pair = resolveWindowPair(windowIndex, mediaPeriodId);
        if (pair != null) {
            HandlerWrapper handler = ((MediaSourceList) secondary).eventHandler;
            DrmEventRunnable runnable = new DrmEventRunnable(this, pair, 3);
            ((SystemHandlerWrapper) handler).post(runnable);
        }
    }

    /**
     * With no handler stored, the result is dropped without notice. Otherwise it is handed to the
     * handler's thread.
     */
    public void postResult(BillingResult billingResult) {
        Handler handler = (Handler) primary;
        if (handler != null) {
            handler.post(new TaskRunnable(15, this, billingResult));
        }
    }

    /**
     * A RemoteException from the forwarded call is logged, not rethrown. If the service reference
     * is null, the exception is dropped without logging.
     */
    public void interceptEvent(String origin, String name, Bundle params, long timestamp) {
        try {
            ((zzdh) primary).zza(origin, name, params, timestamp);
        } catch (RemoteException e) {
            MessagesLoadedState service = ((AppMeasurementDynamiteService) secondary).a;
            if (service != null) {
                MeasurementLogger logger = service.logger;
                MessagesLoadedState.checkInitialized(logger);
                logger.errors.log("Event interceptor threw exception", e);
            }
        }
    }

    @Override
    public void onDrmSessionManagerError(int windowIndex, MediaPeriodId mediaPeriodId, Exception exception) {
        Pair pair = resolveWindowPair(windowIndex, mediaPeriodId);
        if (pair != null) {
            HandlerWrapper handler = ((MediaSourceList) secondary).eventHandler;
            TaggedRunnable runnable = new TaggedRunnable(this, pair, exception, 5);
            ((SystemHandlerWrapper) handler).post(runnable);
        }
    }

    // Maps a child period id to the playlist-wide window index and period id, or null if the period is not active.
    public Pair resolveWindowPair(int windowIndex, MediaPeriodId mediaPeriodId) {
        // A null mediaPeriodId means the event concerns the whole window, so only the window index
        // is translated and the period stays null.
        MediaPeriodId resolved = null;
        if (mediaPeriodId != null) {
            MediaSourceHolder holder = (MediaSourceHolder) primary;
            // Finds the active period with the same window sequence number. If none matches, the
            // period was released and the event is dropped by returning null.
            for (int index = 0; true; ++index) {
                if (index >= holder.activeMediaPeriodIds.size()) {
                    return null;
                }
                if (((MediaPeriodId) holder.activeMediaPeriodIds.get(index)).windowSequenceNumber == mediaPeriodId.windowSequenceNumber) {
                    Object uid = holder.uid;
                    int defaultIndex = PlaylistTimeline.DEFAULT_INDEX;
                    // Pairing the holder's uid with the child period uid keeps period uids unique
                    // across every source in the playlist.
                    resolved = mediaPeriodId.copyWithPeriodUid(Pair.create(uid, mediaPeriodId.periodUid));
                    if (resolved == null) {
                        return null;
                    }
                    break;
                }
            }
        }
        // Shifts the child window index by the source's first window index; with firstWindowIndex
        // 3, window 1 becomes 4.
        return Pair.create(windowIndex + ((MediaSourceHolder) primary).firstWindowIndex, resolved);
    }

    /**
     * Sets the data on the stored intent itself, so the intent keeps the latest URI for later
     * uses.
     */
    public void startIntentWithUri(Context context, Uri uri) {
        ((Intent) primary).setData(uri);
        ContextCompatHelper.startActivity(context, ((Intent) primary), ((Bundle) secondary));
    }

    /**
     * A no-op review info completes immediately with null and shows nothing. Otherwise the wrapper
     * activity receives the confirmation intent, the caller's current system UI flags and a
     * receiver that completes the returned task.
     */
    public Task launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
        ReviewInfoData info = (ReviewInfoData) reviewInfo;
        if (info.noOp) {
            return Tasks.forResult(null);
        }
        Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
        intent.putExtra("confirmation_intent", info.pendingIntent);
        intent.putExtra("window_flags", activity.getWindow().getDecorView().getWindowSystemUiVisibility());
        TaskCompletionSource source = new TaskCompletionSource<>();
        intent.putExtra("result_receiver", new ReviewResultReceiver((Handler) secondary, source));
        activity.startActivity(intent);
        return source.getTask();
    }

    /**
     * Without a connector, the method returns a task that has already failed with error code -1.
     * Otherwise the request is queued on the connector and the returned task completes when the
     * service answers.
     */
    public Task requestReviewFlow() {
        Object[] args = new Object[1];
        ReviewService service = (ReviewService) primary;
        PlayLogger logger = ReviewService.LOGGER;
        args[0] = service.packageName;
        logger.log("requestInAppReview (%s)", args);
        Task task;
        if (service.connector == null) {
            Object[] noArgs = new Object[0];
            if (Log.isLoggable("PlayCore", 6)) {
                Log.e("PlayCore",
                        PlayLogger.format(logger.tag, "Play Store app is either not installed or not the official version", noArgs));
            }
            Locale locale = Locale.getDefault();
            Object[] formatArgs = new Object[2];
            formatArgs[0] = -1;
            HashMap messages = ReviewErrors.MESSAGES;
            Integer errorCode = -1;
            // The message text is used only when the code has an entry; otherwise the detail part
            // is an empty string.
            formatArgs[1] = !messages.containsKey(errorCode) ? ""
                    : (String) messages.get(errorCode)
                    + " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#"
                    + (String) ReviewErrors.CODE_NAMES.get(errorCode) + ")";
            String message = String.format(locale, "Review Error(%d): %s", formatArgs);
            Status status = new Status(-1, message, null, null);
            task = Tasks.forException(new com.google.android.gms.common.api.r_2(status));
        } else {
            TaskCompletionSource source = new TaskCompletionSource<>();
            ServiceConnector connector = service.connector;
            ServiceTask request = new ServiceTask(service, source, source, 2);
            // Registering the source as pending under the lock, with a listener that runs on
            // completion, lets the connector track this request until it finishes.
            synchronized (connector.lock) {
                connector.pendingTasks.add(source);
                source.getTask().addOnCompleteListener(new TaskCompletionListener(connector, source, 0));
            }
            synchronized (connector.lock) {
                // getAndIncrement returns the previous count, so any earlier request makes this
                // log. The counter still increments on every call.
                if (connector.connectCount.getAndIncrement() > 0) {
                    PlayLogger connectorLogger = connector.logger;
                    Object[] noArgs = new Object[0];
                    if (Log.isLoggable("PlayCore", 3)) {
                        Log.d("PlayCore", PlayLogger.format(connectorLogger.tag, "Already connected to the service.", noArgs));
                    }
                }
            }
            // The bind task runs on the connector's own handler, which performs the actual service
            // call.
            ServiceTask bindTask = new ServiceTask(connector, source, request, 0);
            connector.getHandler().post(bindTask);
            task = source.getTask();
        }
        return task;
    }

    @Override
    public String toString() {
        switch (kind) {
            case 13: {
                // Prints each entry from head to tail as {key:count}. For A holding two values and
                // B holding none, the output is GroupedLinkedMap( {A:2}, {B:0} ).
                StringBuilder builder = new StringBuilder("GroupedLinkedMap( ");
                LinkedEntry entry = ((LinkedEntry) primary).next;
                boolean hasEntries = false;
                while (!entry.equals(((LinkedEntry) primary))) {
                    builder.append('{');
                    builder.append(entry.key);
                    builder.append(':');
                    ArrayList values = entry.values;
                    builder.append((values == null ? 0 : values.size()));
                    builder.append("}, ");
                    entry = entry.next;
                    hasEntries = true;
                }
                // Removes the trailing comma and space only when at least one entry was printed;
                // an empty map prints GroupedLinkedMap(  ).
                if (hasEntries) {
                    builder.delete(builder.length() - 2, builder.length());
                }
                builder.append(" )");
                return builder.toString();
            }
            default: {
                return super.toString();
            }
        }
    }

    @Override
    public void onLoadError(int windowIndex, MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException error, boolean wasCanceled) {
        Pair pair = resolveWindowPair(windowIndex, mediaPeriodId);
        if (pair != null) {
            HandlerWrapper handler = ((MediaSourceList) secondary).eventHandler;
            // The error and the canceled flag are passed with the load data, tagged 0.
            MessageListState runnable = new MessageListState(this, pair, loadEventInfo, mediaLoadData, error, wasCanceled, 0);
            ((SystemHandlerWrapper) handler).post(runnable);
        }
    }

    /**
     * The registered flag, checked under the receiver's lock, makes repeated calls register at
     * most once until unregistered. Both this method and unregisterBillingReceiver use the object
     * in the receiver owner's secondary slot, so they must keep pointing at the same one.
     */
    public void registerBillingReceiver() {
        IntentFilter filter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
        ((Context) primary).getApplicationContext().getPackageName();
        filter.addAction("com.android.vending.billing.ALTERNATIVE_BILLING");
        RemoteStore receiver = (RemoteStore) secondary;
        Context context = (Context) primary;
        synchronized (receiver) {
            if (!receiver.registered) {
                if (Build.VERSION.SDK_INT >= 33) {
                    // flag 2 is Context.RECEIVER_EXPORTED
                    context.registerReceiver((RemoteStore) receiver.owner.secondary, filter, null, null, 2);
                } else {
                    ((Context) receiver.owner.primary).getApplicationContext().getPackageName();
                    context.registerReceiver((RemoteStore) receiver.owner.secondary, filter);
                }
                receiver.registered = true;
            }
        }
    }

    /**
     * Calling this when nothing is registered only logs a warning, so a second call does not
     * throw.
     */
    public void unregisterBillingReceiver() {
        RemoteStore receiver = (RemoteStore) secondary;
        Context context = (Context) primary;
        synchronized (receiver) {
            if (receiver.registered) {
                context.unregisterReceiver((RemoteStore) receiver.owner.secondary);
                receiver.registered = false;
            } else {
                zzb.zzk("BillingBroadcastManager", "Receiver is not registered.");
            }
        }
    }

    @Override
    public void onDrmKeysRestored(int windowIndex, MediaPeriodId mediaPeriodId) {
        Pair pair = resolveWindowPair(windowIndex, mediaPeriodId);
        if (pair != null) {
            HandlerWrapper handler = ((MediaSourceList) secondary).eventHandler;
            DrmEventRunnable runnable = new DrmEventRunnable(this, pair, 1);
            ((SystemHandlerWrapper) handler).post(runnable);
        }
    }

    @Override
    public void onCheckedChanged(ChipGroup group, ArrayList checkedIds) {
        if (((ChipGroup) secondary).y.c) {
            MiscUtils.checkValue(primary);
            ((ChipGroup) secondary).getCheckedChipId();
            throw null;
        }
    }

    /**
     * Logs the failed URL with the error details, then notifies the stored callback with null in
     * place of a result.
     */
    @Override
    public void zza(zzarn error) {
        String details = error.toString();
        String url = (String) primary;
        BridgeLog.error("Failed to load URL: " + url + "\n" + details);
        ((UrlLoadCallback) secondary).zza(null);
    }
}
