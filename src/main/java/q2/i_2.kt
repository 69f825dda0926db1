package q2

/**
 * Byte range of one media segment, kept under its minified name because the media3 DASH module is
 * not served: [length] bytes from [start] of the resource at [referenceUri] (-1 = to the end).
 */
class i_2(val start: Long, val length: Long, val referenceUri: String)
