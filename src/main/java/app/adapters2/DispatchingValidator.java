/*
 * Bundles validators, component factories, bundle readers and an initialization callback in one
 * class. The int variant picks the branch in create, fromBundle, both isValid methods and invoke.
 * create returns a scheduled executor for variant 22 and a sessions component otherwise.
 * Validation checks the sign of a number, a minimum list size, or, for other variants, passes a
 * string to a JSON helper. The static helpers join strings, build a one-entry map and store the
 * current time in a Bundle.
 */
package app.adapters2;

import android.os.Bundle;

import com.google.android.gms.ads.internal.zzt;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;
import com.yandex.div.internal.parser.JsonTopologicalSorting;
import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ValueValidator;

import app.analytics.PlaybackListener;
import app.collections.MapUtils;
import app.components.ComponentScope;
import app.components.InstanceFactory;
import app.lang.Pair2;
import app.playback.ListenerRegistry;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;

import yads.ew2;
import yads.l00;
import yads.mq0;
import yads.rq0;
import yads.tl1;
import yads.wq;
import yads.xq;
import yads.zi1;

public final class DispatchingValidator implements
        ValueValidator,
        ListValidator,
        wq,
        l00,
        rq0,
        ListenerRegistry.Callback,
        InstanceFactory
{

    public final int variant;

    public DispatchingValidator(int m){
        super();
        this.variant = m;
    }

    /**
     * The event info and the value are ignored; only m is kept.
     */
    public DispatchingValidator(PlaybackListener.EventInfo eventInfo, Object value, int m){
        super();
        this.variant = m;
    }

    @Override
    public Object create(ComponentScope container) {
        return switch (this.variant) {
            // Variant 22 ignores the container; all other variants build their result from it.
            case 22 -> (ScheduledExecutorService) ExecutorsRegistrar.c.get();
            default -> FirebaseSessionsRegistrar.b(container);
        };
    }

    @Override
    public mq0[] createExtractors_3() {
        return zi1.a();
    }

    @Override
    public xq fromBundle(Bundle k0) {
        return switch (this.variant) {
            // Variant 9 reads the Bundle with a different helper from every other variant.
            case 9 -> yads.d6.a(k0);
            default ->  tl1.a(k0);
        };
    }

    @Override
    public boolean isValid(Object e) {
        return switch (this.variant) {
            case 0 -> ((Long) e) >= 0L;
            case 1 -> ((Long) e) >= 0L;
            // Variants 2 and 3 need a strictly positive double and 8 a strictly positive long,
            // while 0, 1, 5 and 7 also accept zero.
            case 2 -> ((double) e) > 0.0;
            case 3 -> ((double) e)> 0.0;
            case 5 -> ((long) e) >= 0;
            case 7 -> ((Long) e) >= 0L;
            case 8 -> ((long) e) > 0;
            // Any variant not listed, such as 4 or 6, casts the value to String and passes it to
            // the JsonTopologicalSorting helper.
            default -> JsonTopologicalSorting.a((String) e) ;
        };

    }

    @Override
    public void invoke(Object e) {
        switch (this.variant) {
            // Both branches only dereference the listener, so a null argument throws
            // NullPointerException.
            case 18 -> ((PlaybackListener) e).getClass();
            default ->  ((PlaybackListener) e).getClass();
        };
    }

    @Override
    public void onInitializationCompleted() {

        ew2.a();
    }


    public static String joinFour(String p, String q, String r, String s) {
        // Plain concatenation; any null argument becomes the text "null".
        String z = p + q + r + s;
        return z;
    }

    public static StringBuilder appendIntBetween(int num, String p, String q) {
        StringBuilder builder = new StringBuilder(p);
        builder.append(num);
        builder.append(q);
        return builder;
    }

    /**
     * num goes after r, not first: (7, "a", "b", "c", "d") gives "abc7d".
     */
    public static StringBuilder appendQuad(int num, String p, String q, String r, String s) {
        StringBuilder builder = new StringBuilder(p);
        builder.append(q);
        builder.append(r);
        builder.append(num);
        builder.append(s);
        return builder;
    }

    public static Map singletonEntry(String p, String q) {
        Map map = MapUtils.mapOf(new Pair2<>(p, q));
        return map;
    }

    public static void putCurrentTime(Bundle bundle, String q) {
        // Stores the current time in milliseconds under key q, replacing any earlier value for
        // that key.
        long time = zzt.zzk().currentTimeMillis();
        bundle.putLong(q, time);
    }

    public static void appendAll(StringBuilder builder, String p, String q, String r, String s) {
        builder.append(p);
        builder.append(q);
        builder.append(r);
        builder.append(s);
    }

    @Override
    public boolean isValid(List list) {
        return switch (this.variant){
            // Variant 4 needs at least two elements, so a one-element list fails there but passes
            // for every other variant.
            case 4 -> list.size() >= 2;
            default -> list.size() >= 1;
        };
    }
}
