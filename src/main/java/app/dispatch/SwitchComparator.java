/*
 * Comparator whose kind selects the ordering: kind 0 delegates to jj0.a, kind 1 sorts entries
 * descending by a, then c, then d, and any other kind compares lists by the rank of their first
 * candidate, ascending.
 */
package app.dispatch;

import java.util.Comparator;
import java.util.List;

import selection.TrackChooser;

import yads.gj0;
import yads.jj0;

public final class SwitchComparator implements Comparator {
    public final int kind;

    public SwitchComparator(int kind) {
        this.kind = kind;
    }

    @Override // java.util.Comparator
    public final int compare(Object left, Object right) {
        switch (this.kind) {
            case 0:
                return jj0.a((gj0) left, (gj0) right);
            case 1:
                androidx.media3.ui.d_2.b_2 leftEntry = (androidx.media3.ui.d_2.b_2) left;
                androidx.media3.ui.d_2.b_2 rightEntry = (androidx.media3.ui.d_2.b_2) right;
                // Descending order: the right entry is compared against the left one.
                int compare = Integer.compare(rightEntry.a, leftEntry.a);
                if (compare != 0) {
                    return compare;
                }
                // Ties on a fall back to c and then d, both compared in the same reversed
                // direction.
                int compareTo = rightEntry.c.compareTo(leftEntry.c);
                if (compareTo == 0) {
                    return rightEntry.d.compareTo(leftEntry.d);
                }
                return compareTo;
            default:
                List list = (List) left;
                List otherList = (List) right;
                // Each list must hold at least one candidate; an empty list throws
                // IndexOutOfBoundsException.
                return Integer.compare(((TrackChooser.Candidate) list.get(0)).rank, ((TrackChooser.Candidate) otherList.get(0)).rank);
        }
    }
}
