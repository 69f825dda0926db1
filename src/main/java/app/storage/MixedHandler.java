/*
 * Implements twelve callback interfaces, with an int variant deciding the behaviour of the methods
 * that switch on it, mainly the Long and Double range checks in isValid. Most interface methods
 * ignore variant and either delegate to a helper or return a constant. The static helpers are
 * small arithmetic and string-building utilities with no state. The two extra constructors fix
 * variant at 24 or 25 and do not keep their arguments.
 */
package app.storage;

import D7.F_2;

import E2.p_2;
import E2.t_2;

import W6.e_2;

import android.util.Base64;
import android.util.JsonReader;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.util.MiscUtils;

import com.google.android.gms.internal.measurement.zzbk;
import com.google.android.gms.internal.measurement.zzh;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.abt.component.AbtRegistrar;
import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div.storage.database.DatabaseOpenHelperProvider;

import g2.n_2;
import g2.o_2;

import java.io.IOException;
import java.util.List;

import n2.b_2;

import tg.h_2;

import u1.W_2;
import u1.s_2;

import u7.d_2;

import yads.ey0;
import yads.i0_2;
import yads.ik1;
import yads.mq0;
import yads.rq0;
import yads.vk1;
import yads.wk1;

public final class MixedHandler implements DatabaseOpenHelperProvider, E7.c_2.a_2, ValueValidator, ListValidator, s_2, rq0, vk1, e_2, d_2, t_2, n_2.a_2, Continuation {
    // Selects which of the merged behaviours runs.
    public final int variant;

    public MixedHandler(int variant) {
        this.variant = variant;
    }

    /**
     * Integer division truncates toward zero. stepIndex(25, 10, 5, 1) gives 15 / 5 + 1 = 4, and
     * stepIndex(12, 10, 5, 1) gives 0 + 1 = 1. A step of 0 throws ArithmeticException.
     */
    public static int stepIndex(int value, int start, int step, int base) {
        return ((value - start) / step) + base;
    }

    /**
     * zzh.zza runs first with the enum's name, the index and the list. Only then is the element at
     * position read, and list.get throws IndexOutOfBoundsException when position is out of range.
     */
    public static Object checkedElement(zzbk zzbkValue, int index, List list, int position) {
        zzh.zza(zzbkValue.name(), index, list);
        return list.get(position);
    }

    /**
     * wrapInt(42, "[", "]") returns "[42]".
     */
    public static String wrapInt(int value, String prefix, String suffix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String wrapLong(long value, String prefix, String suffix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /**
     * The caller's builder is changed in place, and the whole of its text, not just the label, is
     * returned.
     */
    public static String appendExceptionLabel(RecyclerView recyclerView, StringBuilder sb) {
        sb.append(recyclerView.exceptionLabel());
        return sb.toString();
    }

    public static String concat(String first, String second, String third, String fourth) {
        StringBuilder sb = new StringBuilder(first);
        sb.append(second);
        sb.append(third);
        sb.append(fourth);
        return sb.toString();
    }

    /**
     * value goes through StringBuilder.append(Object), so a null value appends "null".
     */
    public static String concatWith(String prefix, h_2 value) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(value);
        return sb.toString();
    }

    /**
     * The joined text is passed to o_2.f with tag as the first argument.
     */
    public static void logConcatenated(String prefix, String message, String tag) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(message);
        String string = sb.toString();
        o_2.f(tag, string);
    }

    @Override // yads.vk1
    public final int a(Object obj) {
        return wk1.a((ik1) obj);
    }

    /**
     * A b of -9223372036854775807 becomes 0, while any other value, such as 1500, passes through
     * unchanged. The result is boxed as a Long.
     */
    @Override
    public final Object apply(Object obj) {
        long value = ((b3.c_2) obj).b;
        return value == -9223372036854775807L ? 0L : value;
    }

    /**
     * Reads one JSON object whose keys may come in any order. Unknown keys are skipped, and a
     * repeated key keeps its last value.
     */
    @Override
    public final Object c(JsonReader jsonReader) throws IOException {
        jsonReader.beginObject();
        String filename = null;
        byte[] contents = null;
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            name.getClass();
            if (name.equals("contents")) {
                // Malformed Base64 text makes Base64.decode throw IllegalArgumentException before
                // any null check is reached.
                contents = Base64.decode(jsonReader.nextString(), 2);
                if (contents == null) {
                    throw new NullPointerException("Null contents");
                }
            } else if (name.equals("filename")) {
                filename = jsonReader.nextString();
                if (filename == null) {
                    throw new NullPointerException("Null filename");
                }
            } else {
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        if (filename != null && contents != null) {
            return new F_2(filename, contents);
        }
        // Each missing key adds its name with a leading space, filename before contents, so a
        // missing filename and missing contents both show up in one exception.
        StringBuilder sb = new StringBuilder();
        if (filename == null) {
            sb.append(" filename");
        }
        if (contents == null) {
            sb.append(" contents");
        }
        throw new IllegalStateException(MiscUtils.concatTwo("Missing required properties:", sb.toString()));
    }

    @Override // yads.rq0
    public final mq0[] createExtractors_3() {
        return i0_2.a();
    }

    @Override // u1.s_2
    public final W_2 d(View view, W_2 insets) {
        return ey0.b(view, insets);
    }

    /**
     * Both branches only null-check the listener, so a null argument throws NullPointerException
     * whatever the variant.
     */
    @Override
    public final void invoke(Object obj) {
        b_2 listener = (b_2) obj;
        switch (this.variant) {
            case 24:
                listener.getClass();
                break;
            default:
                listener.getClass();
                break;
        }
    }

    /**
     * Variants 2 to 5 and 9 accept any Long of 0 or more, and 11 accepts only positive Longs.
     * Variant 6 accepts positive Doubles, and 7 and 8 accept Doubles from 0 to 1 inclusive. A
     * wrong boxed type throws ClassCastException.
     */
    @Override // com.yandex.div.internal.parser.ValueValidator
    public final boolean isValid(Object obj) {
        switch (this.variant) {
            case 2:
                return ((Long) obj).longValue() >= 0;
            case 3:
                return ((Long) obj).longValue() >= 0;
            case 4:
                return ((Long) obj).longValue() >= 0;
            case 5:
                return ((Long) obj).longValue() >= 0;
            case 6:
                return ((Double) obj).doubleValue() > 0.0d;
            case 7:
                double ratio = ((Double) obj).doubleValue();
                return ratio >= 0.0d && ratio <= 1.0d;
            case 8:
                double fraction = ((Double) obj).doubleValue();
                return fraction >= 0.0d && fraction <= 1.0d;
            case 9:
                return ((Long) obj).longValue() >= 0;
            case 11:
                return ((Long) obj).longValue() > 0;
            // Any other variant, including 0, 1, 10, 24 and 25, lands here: 100 passes, while 0
            // and 101 fail.
            default:
                long longValue = ((Long) obj).longValue();
                return longValue > 0 && longValue <= 100;
        }
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        return 403;
    }

    /**
     * Neither argument is stored; the only effect is setting variant to 25.
     */
    public MixedHandler(b_2.a_2 eventDispatcher, Exception exception) {
        this.variant = 25;
    }

    @Override // u7.d_2
    public final Object a(u7.t_2 container) {
        return AbtRegistrar.a(container);
    }

    @Override // E2.t_2
    public final p_2[] createExtractors() {
        // A new l3.e_2 is created on each call, so returned arrays are never shared.
        return new p_2[]{new l3.e_2()};
    }

    /**
     * Any list with at least one element passes; an empty list fails, and a null list throws
     * NullPointerException.
     */
    @Override // com.yandex.div.internal.parser.ListValidator
    public final boolean isValid(List list) {
        return list.size() >= 1;
    }

    /**
     * Neither argument is stored; variant is fixed at 24, which invoke treats the same as any
     * other value.
     */
    public MixedHandler(b_2.a_2 eventDispatcher, boolean flag) {
        this.variant = 24;
    }
}
