/*
 * Byte patterns built from "<svg" and "<". The decoder factory matches them against the start of a
 * source to recognise SVG without a MIME type.
 */
package app.svg

import kg.k_2

object SvgMagic {

    val SVG_PREFIX = k_2.a_2.c("<svg")
    val TAG_OPEN = k_2.a_2.c("<")
}
