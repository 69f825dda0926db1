/*
 * Holds unrelated helpers, two of them selected by an int variant: a transition pause forwarder,
 * an sRGB encoding curve, numeric and list validators, and static string and map helpers. The
 * class implements no interfaces, so callers call these methods directly. Only the two isValid
 * methods read the variant.
 */
package app.adapters2;

import androidx.transition.Transition;

import java.util.HashMap;
import java.util.List;

public final class DispatchingListener {

    public final int variant;

    public DispatchingListener(int m){
        super();
        this.variant  = m;
    }

    /**
     * The boolean is ignored; the listener only hears about the pause.
     */
    public void dispatch(Transition.TransitionListener listener, Transition transition, boolean z) {
        listener.onTransitionPause(transition);
    }

    // linear to sRGB encoding curve
    public double transfer(double x) {
        // Works on the magnitude and puts the sign back at the end with copySign, so the curve is
        // odd-symmetric: -0.5 maps to about -0.7354.
        double a;
        if (x < 0) {
            a = -x;
        } else {
            a = x;
        }
        double divisor;
        // In the power branch, dividing by 0.9478672985781991 multiplies by 1.055, giving 1.055 *
        // a^(1/2.4) - 0.055; for 0.5 that is (0.74915 - 0.05213) / 0.94787 ≈ 0.7354. In the linear
        // branch, dividing by 0.07739938080495357 multiplies by 12.92, so 0.001 becomes 0.01292.
        if (a >= 0.0031308049535603718d) {
            a = Math.pow(a, 0.4166666666666667d) - 0.05213270142180095d;
            divisor = 0.9478672985781991d;
        } else {
            divisor = 0.07739938080495357d;
        }
        return Math.copySign(a / divisor, x);
    }

    public boolean isValid(Object e) {
        return switch (this.variant) {
            case 1 -> ((Long) e) >= 0L;
            case 2 -> ((Long) e) >= 0L;
            case 3 -> ((Long) e) >= 0L;
            case 4 -> ((Long) e) > 0L;
            case 5 -> {
                Double d5 = (Double) e;
                if (d5 < 0.0d || d5 > 1.0d) {
                    yield false;
                } else {
                    yield true;
                }
            }
            case 6 -> ((Long) e) >= 0L;
            case 7 -> ((Long) e) >= 0L;
            case 8 -> ((Long) e) >= 0L;
            // Variant 4 and every variant outside 1 to 8 need a strictly positive Long, so 0 fails
            // there but passes in 1, 2, 3, 6, 7 and 8.
            default -> ((Long) e) > 0L;
        };
    }

    public boolean isValid(List list) {
        return switch (this.variant){
            // Every branch requires at least one element, so an empty list always fails.
            case 0,3,6 -> list.size() >= 1;
            default -> list.size() >= 1;
        };
    }


    public static String concatObject(Object o, String p) {
        StringBuilder sb = new StringBuilder(p);

        // String.valueOf turns a null object into the text "null" rather than throwing, so (null,
        // "x=") gives "x=null".
        String s = String.valueOf(o);
        sb.append(s);

        return sb.toString();
    }


    public static int lengthPlusInts(int i1, int i2, String name) {
        int length = name.length();
        int result = length + i1 + i2;
        return result;
    }

    /**
     * Boxes both ints and stores them; when key1 equals key the second put overwrites the first,
     * leaving only i2.
     */
    public static void putPair(int i1, HashMap hm, String key1, int i2, String key) {
        Integer integer = i1;
        hm.put(key1, integer);

        Integer integer2 = i2;
        hm.put(key, integer2);
    }

}
