/*
 * Groups validators, a transition notifier, an installer-name extractor, a tab height calculator
 * factory and listener callbacks in one class. The int variant only selects branches in isValid
 * and invoke; dispatch, extract and getCardHeightCalculator behave the same for every instance.
 * The static helpers at the bottom are independent arithmetic and string-building utilities plus a
 * warning logger.
 */
package app.adapters2;

import android.content.Context;
import android.view.ViewGroup;

import com.google.android.gms.measurement.internal.zzic;
import com.google.firebase.FirebaseCommonRegistrar;
import com.yandex.div.internal.parser.ParsingValidatorsKt;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div.internal.widget.tabs.HeightCalculatorFactory;
import com.yandex.div.internal.widget.tabs.MaxCardHeightCalculator;
import com.yandex.div.internal.widget.tabs.ViewPagerFixedSizeLayout;

import app.analytics.PlaybackListener;
import app.events.EventPayload;
import app.events.EventSource;
import app.playback.ListenerRegistry;
import app.source.LoadInfo;
import app.track.TrackRegistry;
import app.transition.TransitionBase;
import app.version.VersionComponent;

public final class DispatchingFactory implements ValueValidator,
        TransitionBase.Notifier,
        VersionComponent.Extractor,
        HeightCalculatorFactory,
        ListenerRegistry.Callback,
        TrackRegistry.Observer,
        EventSource.Subscriber
{

    /**
     * Set once; the two event-info constructors ignore their arguments and fix it at 20 and 19.
     */
    public final int variant;
    public DispatchingFactory(PlaybackListener.EventInfo eventInfo, LoadInfo loadInfo){
        super();
        this.variant = 20;
    }


    public DispatchingFactory(PlaybackListener.EventInfo eventInfo, boolean boo, int i){
        super();
        this.variant = 19;
    }

    public DispatchingFactory(int m){
        super();
        this.variant = m;
    }

    @Override
    public void dispatch(TransitionBase.Listener listener, TransitionBase transition, boolean z) {
        // Only the listener and the transition are forwarded; the boolean is not used.
        listener.onTransitionEvent(transition);
    }

    @Override
    public void onEvent(EventPayload payload) {

    }

    @Override
    public String extract(Context context) {
        // When the platform reports no installer the name is null, and the method returns an empty
        // string instead of calling the registrar helper.
        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        if (installerPackageName != null) {
            return FirebaseCommonRegistrar.a(installerPackageName);
        }
        return "";
    }

    @Override
    public ViewPagerFixedSizeLayout.HeightCalculator getCardHeightCalculator(ViewGroup viewGroup, MeasureTabHeightFn measureTabHeightFn, GetTabCountFn getTabCountFn) {
        return new MaxCardHeightCalculator(viewGroup, measureTabHeightFn, getTabCountFn);
    }

    @Override
    public boolean isValid(Object e) {
        return switch (this.variant) {
            // Accepts any non-empty string that neither starts nor ends with a slash, so "a/b"
            // passes while "/a", "a/" and "" fail.
            case 0 -> ParsingValidatorsKt.doesMatch((String) e, "^(?!/)(.+)(?<!/)$");
            case 1 -> ((Long) e) >= 0L;
            // Variant 2 accepts doubles from 0.0 to 1.0 inclusive: 1.0 passes, 1.01 fails.
            case 2 -> {
                double d = (Double) e;
                if (d < 0.0d || d > 1.0d) {
                    yield false;
                } else {
                    yield true;
                }
            }
            case 3 -> ((Long) e) >= 0;
            case 4 -> ((Long) e) >= 0L;
            case 5 -> (double) e >= 0.0;
            case 6 -> ((Long) e) >= 0L;
            case 7 -> ((Long) e) >= 0L;
            case 8 -> (long) e >= 0L;
            // Every other variant, including 19 and 20, needs a non-negative Long; a Double here
            // throws ClassCastException.
            default ->  ((Long) e) >= 0L;
        };
    }

    @Override
    public void invoke(Object e) {
        // Both branches only dereference the listener, so the variant makes no difference and a
        // null argument throws NullPointerException.
        switch (this.variant) {
            case 19 -> {
                ((PlaybackListener) e).getClass();
            }
            default ->  ((PlaybackListener) e).getClass();
        };
    }

    /**
     * Shifts by f10, scales by f11, then adds f12; for (5, 2, 3, 1) that is (5 - 2) * 3 + 1 = 10.
     */
    public static float lerpScaled(float f, float f10, float f11, float f12) {
        float z = (f - f10) * f11 + f12;
        return z;
    }

    /**
     * Counts the characters of the decimal text, so a minus sign counts too: digitCountPlus(-42,
     * 1) gives 3 + 1 = 4.
     */
    public static int digitCountPlus(int num, int offset) {
        String str = String.valueOf(num);
        int length = str.length();
        int result = length + offset;
        return result;
    }

    /**
     * Changes the caller's builder and returns its whole contents, not just the appended part.
     */
    public static String appendPrefix(int p, String q, StringBuilder builder) {
        builder.append(p);
        builder.append(q);
        String str = builder.toString();
        return str;
    }

    /**
     * For ("w=", 3, ", h=", 4, "") the result is "w=3, h=4".
     */
    public static String concatWithNumbers(String p, int num1, String q, int num2, String r) {
        StringBuilder builder = new StringBuilder(p);
        builder.append(num1);
        builder.append(q);
        builder.append(num2);
        builder.append(r);
        String str = builder.toString();
        return str;
    }

    public static void appendThree(StringBuilder builder, String p, String q, String r) {
        builder.append(p);
        builder.append(q);
        builder.append(r);
    }


    public static void logWarning(zzic measurement, String p) {
        measurement.zzaV().zze().zza(p);
    }


}
