/*
 * Draws the image held in imageRef into the drawing scope passed to invoke, at the offset given by
 * bounds, with srcSize and colorFilter. imageRef is read only at draw time, so it may be set after
 * this object is built.
 */
package app.lambdas

import kotlin.jvm.internal.Ref

class LayerDrawLambda(
    val bounds: g0.c_2,
    val imageRef: Ref.ObjectRef<*>,
    val srcSize: Long,
    val colorFilter: h0.o_2,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val scope = p1 as j0.c_2
        scope.d1()
        val transform = scope.T0().a
        val left = bounds.a
        val top = bounds.b
        // Draw the image shifted to the bounds' origin, then undo the shift
        transform.d(left, top)
        try {
            j0.e_2.k0(scope, imageRef.element as h0.F_2, 0L, srcSize, 0L, 0L, 0.0f, null, colorFilter, 0, 0, 890)
        } finally {
            // The reverse shift sits in finally so the transform is restored even if drawing
            // throws.
            scope.T0().a.d(-left, -top)
        }
        return Unit
    }
}
