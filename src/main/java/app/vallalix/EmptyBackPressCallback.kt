/*
 * Defines a back-press handler that does nothing when run.
 */
package app.vallalix

import app.backpress.BackCallback

val EMPTY: BackCallback.() -> Unit = {}
