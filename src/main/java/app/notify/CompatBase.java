/*
 * Abstract BaseCompat subclass that adds only a defaultFlags constant fixed at zero.
 */
package app.notify;

import app.compat.BaseCompat;

public abstract class CompatBase extends BaseCompat {

    public static final int defaultFlags = 0;

}
