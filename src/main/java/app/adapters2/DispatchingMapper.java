/*
 * Implements many one-method factories, readers and validators in one class. The int variant picks
 * the branch in createExtractors, both isValid methods, invoke and apply, and the other methods
 * ignore it. Variant 11 yields an audio extractor. Variants 17, 20, 23 and 24 in apply check a
 * cursor, wrap a query, or pass a UiModeManager or Activity to library helpers. Validation
 * variants check for non-negative Longs, non-empty Strings or doubles from 0 to 1. The static
 * helpers build strings and a JSON request.
 */
package app.adapters2;

import android.app.Activity;
import android.app.UiModeManager;
import android.content.ContentResolver;
import android.database.Cursor;
import android.provider.Settings;

import com.google.firebase.datatransport.TransportRegistrar;
import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ValueValidator;

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable;
import io.appmetrica.analytics.impl.hn;

import app.analytics.PlaybackListener;
import app.audio.AudioExtractor;
import app.color.ColorSpaceDefaults;
import app.color.TransferFunction;
import app.common.Transform;
import app.components.ComponentScope;
import app.components.InstanceFactory;
import app.container.ContainerExtractor;
import app.extractor.ExtractorFactory;
import app.extractor.FormatExtractor;
import app.format.FormatHolder;
import app.lifecycle.ResourceHolder;
import app.media.MediaConfig;
import app.playback.ListenerRegistry;
import app.query.QueryWrapper;
import app.settings.SettingsReader;

import java.lang.reflect.Constructor;
import java.util.List;

import org.json.JSONObject;

import yads.kv1;
import yads.md0;
import yads.mq0;
import yads.od0;
import yads.rq0;

public final class DispatchingMapper implements ValueValidator,
        ListValidator,
        ExtractorFactory,
        rq0,
        md0,
        InstanceFactory,
        SettingsReader.Source,
        com.applovin.impl.sdk.l_2.d_2,
        TransferFunction,
        FunctionWithThrowable,
        ListenerRegistry.Callback,
        ResourceHolder.Releasable,
        Transform
{

    /**
     * Set once; the MediaConfig constructor fixes it at 26, and the three-argument constructor
     * keeps its last int and ignores the rest.
     */
    public final int variant;
    public DispatchingMapper(int m){
        super();
        this.variant = m;
    }

    public DispatchingMapper(PlaybackListener.EventInfo eventInfo, int i, int m) {
        super();
        this.variant = m;
    }

    public DispatchingMapper(PlaybackListener.EventInfo eventInfo, MediaConfig config) {
        super();
        this.variant = 26;
    }

    @Override
    public Constructor a() throws ClassNotFoundException, NoSuchMethodException {
        return od0.b();
    }

    @Override
    public mq0[] createExtractors_3() {
        return kv1.d();
    }

    @Override
    public FormatExtractor[] createExtractors() {
        return switch (this.variant) {
            // Each call builds a new one-element array with a new extractor: an audio extractor
            // for variant 11, a container extractor for every other variant.
            case 11 -> new FormatExtractor[]{new AudioExtractor()};
            default ->  new FormatExtractor[]{new ContainerExtractor()};
        };
    }


    @Override
    public Object create(ComponentScope container) {
        return TransportRegistrar.c(container);
    }

    @Override
    public String a(ContentResolver contentResolver, String name) {
        // Reads a secure system setting by name; the platform returns null when the setting does
        // not exist.
        return Settings.Secure.getString(contentResolver, name);
    }

    @Override
    public double transfer(double d) {
        float[] coefficients = ColorSpaceDefaults.coefficients;
        // The result depends only on d and the static parameters, so every instance returns the
        // same value for the same input whatever its variant.
        return ColorSpaceDefaults.evaluate(ColorSpaceDefaults.parameters, d);
    }

    @Override
    public boolean isValid(Object e) {
        return switch (this.variant) {
            case 0 -> ((Long) e) >= 0L;
            case 1 -> ((Long) e) >= 0L;
            // Variant 2 checks only the length, so a single space passes and an empty string
            // fails.
            case 2 -> ((String) e).length() >= 1;
            case 5 -> ((Long) e) >= 0L;
            case 8 -> ((Long) e) >= 0L;
            // Every variant not listed, such as 3, 4 or 6, expects a Double from 0.0 to 1.0
            // inclusive; passing a Long there throws ClassCastException.
            default ->  {
                double d = (Double) e;
                if (d < 0.0d || d > 1.0d) {
                    yield false;
                } else {
                    yield true;
                }
            }
        };
    }

    @Override
    public boolean isValid(List list) {
        // All four branches require at least one element, so the variant has no effect on the
        // result.
        return switch (this.variant) {
            case 3 -> list.size() >= 1;
            case 4 -> list.size() >= 1;
            case 6 -> list.size() >= 1;
            default -> list.size() >= 1;
        };
    }

    @Override
    public void invoke(Object e) {
        // Each branch only dereferences the listener, so a null argument throws
        // NullPointerException and nothing else happens.
        switch (this.variant) {
            case 25 -> {
                ((PlaybackListener) e).getClass();
            }
            case 26 -> {
                ((PlaybackListener) e).getClass();
            }
            default ->  ((PlaybackListener) e).getClass();
        };
    }

    @Override
    public Object apply(Object obj) {
        return switch (this.variant) {
            case 17 -> {
                // Boxed to Boolean: true when the cursor has at least one row, false when it is
                // empty.
                yield ((Cursor) obj).getCount() > 0;
            }
            case 20 -> {
                com.google.firebase.firestore.n_2 query = (com.google.firebase.firestore.n_2) obj;
                // getClass() forces a NullPointerException on a null query before it is wrapped.
                query.getClass();
                yield new QueryWrapper(query);
            }
            case 23 -> io.appmetrica.analytics.impl.O7_2.a((UiModeManager)obj);
            case 24 -> hn.b((Activity)obj);
            // All other variants, including 25 and 26, cast the input to FormatHolder and return
            // its content field.
            default -> {
                FormatHolder holder = (FormatHolder) obj;
                yield holder.content;
            }
        };
    }

    @Override
    public void release() {

    }

    /**
     * Appends i, then q, then j, so (1, 2, "a", "-") gives "a1-2".
     */
    public static String concatMixed(int i, int j, String p, String q){
        StringBuilder sb = new StringBuilder(p);
        sb.append(i);
        String o = String.valueOf(j);
        sb.append(q);
        sb.append(o);
        return sb.toString();
    }

    /**
     * A new empty JSONObject is made on each call and passed with p; the returned object comes
     * from k, not from this method.
     */
    public static JSONObject requestJson(String p, com.applovin.impl.h5_2 k) {
        JSONObject x = new JSONObject();
        return k.a(p, x);
    }

    public static StringBuilder concatTwo(String p, String q){
        return new StringBuilder().append(p).append(q);
    }


    /**
     * Returns the builder rather than a String, so callers can keep appending;
     * ("a","b","c","d","e") holds "abcde".
     */
    public static StringBuilder concatFive(String p, String q, String r, String w, String s){
        StringBuilder z = new StringBuilder(p);
        z.append(q);
        z.append(r);
        z.append(w);
        z.append(s);
        return z;
    }

}
