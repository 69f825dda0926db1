/*
 * Gives two separate, shared instances of a function object that does nothing.
 */
package com.tordavan.chatgirlfriend.presentation.utils

// Callback that does nothing
class EmptyCallback : () -> Unit {
    override fun invoke() = Unit

    companion object {
        val CALLBACK_ZERO = EmptyCallback()
        val CALLBACK_ONE = EmptyCallback()
    }
}
