/*
 * Picks one of four orderings by the kind fixed at construction; compare casts both arguments to
 * the type that ordering needs.
 */
package app.dispatch;

import java.util.Comparator;

import yads.lo3;
import yads.to3;

// Comparators selected by kind.
public final class SortComparator implements Comparator {
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        switch (kind) {
            case 0: return to3.a((lo3) o1, (lo3) o2);
            case 1: {
                // Orders by b, then by a.
                W7.b_2 first = (W7.b_2) o1;
                W7.b_2 second = (W7.b_2) o2;
                // When a8.n_2.d reports the two b values as equal (0), the compareTo of a decides.
                int byRank = a8.n_2.d(first.b, second.b);
                return byRank == 0 ? first.a.compareTo(second.a) : byRank;
            }
            case 2: {
                // Reverse order of Long values.
                Long left = (Long) o1;
                // The arguments are swapped, so larger values sort first: compare(3L, 5L) returns
                // 5.compareTo(3), which is positive.
                return ((Long) o2).compareTo(left);
            }
            default: {
                androidx.media3.ui.d_2.b_2 a = (androidx.media3.ui.d_2.b_2) o1;
                androidx.media3.ui.d_2.b_2 b = (androidx.media3.ui.d_2.b_2) o2;
                // b is compared descending, then c and d ascending; for example b values 2 and 1
                // put the entry with 2 first.
                int cmp = Integer.compare(b.b, a.b);
                if (cmp == 0) cmp = a.c.compareTo(b.c);
                if (cmp == 0) cmp = a.d.compareTo(b.d);
                return cmp;
            }
        }
    }
}
