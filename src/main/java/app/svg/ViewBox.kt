/*
 * Holds the edges of an SVG view box. Width and height are differences of edges, e.g. left 0 and
 * right 24 give a width of 24.
 */
package app.svg

data class ViewBox(val left: Float, val top: Float, val right: Float, val bottom: Float)
