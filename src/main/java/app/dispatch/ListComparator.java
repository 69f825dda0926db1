/*
 * Orders two lists by delegating to hf0.a; either argument not being a List throws
 * ClassCastException.
 */
package app.dispatch;

import java.util.Comparator;
import java.util.List;

import yads.hf0;

public final class ListComparator implements Comparator {
    public ListComparator() {
    }

    @Override // java.util.Comparator
    public final int compare(Object left, Object right) {
        return hf0.a((List) left, (List) right);
    }
}
