// Stand-in for the premium-helper SDK (never published): the result of one of its operations
// (minified name): c_2 holds the value of a success, b_3 the error of a failure.
package com.telriro.premiumhelper.util

sealed class b_2 {
    class c_2(@JvmField val a: Any?) : b_2()

    class b_3(@JvmField val b: Throwable) : b_2()
}
