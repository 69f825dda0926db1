/*
 * Bundles many unrelated one-method callbacks in one class; the int variant chosen at construction
 * picks the branch that accept, apply and both isValid methods take, and the other methods ignore
 * it. Callers build an instance with the variant they need and pass it to whichever interface
 * expects it. Validation variants 1 to 8 check numeric ranges or an identifier pattern. apply
 * either hands an ad object to a library call or serializes a crash report to bytes. The static
 * helpers at the end build strings, or forward a built format or a log line.
 */
package app.adapters2;

import android.os.Bundle;
import android.view.View;

import com.google.android.gms.tasks.OnSuccessListener;
import com.yandex.div.core.downloader.DivDownloader;
import com.yandex.div.core.downloader.DivPatchDownloadCallback;
import com.yandex.div.core.images.LoadReference;
import com.yandex.div.core.view2.Div2View;
import com.yandex.div.internal.parser.JsonParsers;
import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ParsingValidatorsKt;
import com.yandex.div.internal.parser.ValueValidator;

import app.analytics.PlaybackListener;
import app.async.AsyncResult;
import app.crash.CrashReport;
import app.encoding.StreamEncoder;
import app.extractor.TrackSink;
import app.format.StreamFormat;
import app.insets.InsetsListener;
import app.insets.InsetsSnapshot;
import app.mapping.Mapper;
import app.pipeline.Stage;
import app.playback.ListenerRegistry;
import app.scope.ScopeOwner;
import app.serialization.ReportCodec;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;

import yads.cm1;
import yads.iz;
import yads.ok0;
import yads.wq;
import yads.xq;

public final class DispatchingDownloader implements ListValidator,
        ValueValidator,
        wq,
        iz,
        OnSuccessListener,
        DivDownloader,
        Mapper,
        InsetsListener,
        ListenerRegistry.Callback,
        Stage
{

    /**
     * Set once by a constructor and never changed; the ScopeOwner constructor fixes it at 24 and
     * the event-info constructor at 19, both ignoring their arguments.
     */
    public final int variant;

    public DispatchingDownloader(ScopeOwner owner){
        super();
        this.variant = 24;
    }
    public DispatchingDownloader(int m){
        super();
        this.variant = m;
    }

    public DispatchingDownloader(PlaybackListener.EventInfo eventInfo, int i){
        super();
        this.variant = 19;
    }

    @Override
    public LoadReference downloadPatch(Div2View divView, String downloadUrl, DivPatchDownloadCallback callback) {
        return DivDownloader.a(divView, downloadUrl, callback);
    }

    @Override
    public void accept(Object e) {
        // Every variant takes the default branch, so the argument must be an ok0 or the cast
        // throws ClassCastException.
        switch (this.variant) {
            default -> {
                ok0 target = (ok0) e;
                target.a();
            }
        };

    }

    @Override
    public Object apply(Object obj) {
        switch (this.variant) {
            // Variant 17 is the only one that reads the input as the ad type; every other value,
            // including 19 and 24 from the special constructors, serializes a crash report.
            case 17 -> {
                com.applovin.impl.h5_2 adData = (com.applovin.impl.h5_2) obj;
                return com.applovin.impl.sdk.ad.b_2.D(adData);
            }
            default -> {
                CrashReport report = (CrashReport) obj;
                // getClass() throws NullPointerException on a null report or encoder, so a null
                // fails here before any bytes are written.
                report.getClass();
                StreamEncoder encoder = ReportCodec.encoder;
                encoder.getClass();
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                try {
                    // An IOException from the encoder is ignored, so the returned array holds
                    // whatever bytes were written before the failure, possibly none.
                    encoder.encode(report, byteArrayOutputStream);
                } catch (IOException unused) {
                }
                return byteArrayOutputStream.toByteArray();
            }
        }
    }

    @Override
    public InsetsSnapshot onApplyInsets(View E, InsetsSnapshot f) {
        return com.vungle.ads.internal.ui.a_2.a(E,f);
    }

    @Override
    public xq fromBundle(Bundle k0) {
        return cm1.a(k0);
    }

    @Override
    public boolean isValid(Object e) {
        // Example ranges: variant 4 accepts 0 to 360 inclusive, so 360 passes and 361 fails;
        // variant 7 accepts doubles from 0.0 to 1.0 inclusive. Variant 5 needs a strictly positive
        // double, while 1, 3, 6 and 8 also accept zero.
        return switch (this.variant) {
            case 1 -> ((Long) e) >= 0L;
            // The first character must be a letter or underscore and the rest letters, digits or
            // underscores, so "_a1" passes while "1a" and the empty string fail.
            case 2 -> ParsingValidatorsKt.doesMatch((String) e, "^[a-zA-Z_][a-zA-Z0-9_]*$");
            case 3 -> ((Long) e) >= 0L;
            case 4 -> {
                long l2 = (long) (Long) e;
                if (l2 < 0L || l2 > 360L) {
                    yield  false;
                } else {
                    yield  true;
                }
            }
            case 5 -> (double) e > 0.0;
            case 6 -> (long) e >= 0L;
            case 7 -> {
                double d2 = (double) e;
                if (d2 < 0.0d || d2 > 1.0d) {
                    yield false;
                } else {
                    yield true;
                }
            }
            case 8 -> (long) e >= 0L;
            // Any variant outside 1 to 8, including 0, 19 and 24, casts the value to String, so
            // passing a number there throws ClassCastException.
            default -> JsonParsers.a((String) e);
        };
    }

    @Override
    public boolean isValid(List list) {
        // Both branches require at least one element, so every variant gives the same answer and
        // an empty list is always invalid.
        return switch (this.variant){
            case 0 -> list.size() >= 1;
            default -> list.size() >= 1;
        };
    }

    @Override
    public void invoke(Object e) {
        PlaybackListener listener = (PlaybackListener) e;
        // The only effect is the dereference, which throws NullPointerException when the listener
        // is null.
        listener.getClass();
    }

    @Override
    public void onSuccess(Object result) {
        // Every variant casts the result to AsyncResult and calls deliver on it.
        switch (this.variant) {
            default ->  {
                ((AsyncResult) result).deliver();
            }
        }
    }

    /**
     * Produces p, the separator, then r; for ('/', "a", "b") the result is "a/b".
     */
    public static String joinWithChar(char q, String p, String r) {
        StringBuilder sb = new StringBuilder(p);
        sb.append(q).append(r);
        String result = sb.toString();
        return result;
    }

    public static String concatFiveStrings(String p, String q, String r, String s, String t) {
        StringBuilder sb = new StringBuilder(p);
        sb.append(q);
        sb.append(r);
        sb.append(s);
        sb.append(t);
        String result = sb.toString();
        return result;
    }

    /**
     * The format is built from the builder before the sink is called, so the sink receives a
     * finished StreamFormat and never the builder.
     */
    public static void sendWrapped(StreamFormat.Builder builder, TrackSink sink) {
        StreamFormat format = new StreamFormat(builder);
        sink.onFormat(format);
    }

    /**
     * Appends p to the caller's builder, changing it, then passes q and the whole buffered text to
     * the logger.
     */
    public static void appendAndSend(StringBuilder sb, String p, com.applovin.impl.sdk.o_2 logger, String q) {
        sb.append(p);
        String s = sb.toString();
        logger.a(q, s);
    }


}
