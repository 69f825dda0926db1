// Stand-in for the premium-helper SDK (never published): formats a successful result (minified
// name).
package com.telriro.premiumhelper.util

object c_2 {
    @JvmStatic
    fun a(result: b_2.c_2): String = result.a.toString()
}
