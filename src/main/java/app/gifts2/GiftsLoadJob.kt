/*
 * Suspending entry that passes fetchGifts by reference to the fragment's bind.
 */
package app.gifts2

import com.tordavan.chatgirlfriend.presentation.ui.fragments.gifts.GiftsFragment

suspend fun GiftsFragment.runGiftsLoad() {
    bind(::fetchGifts)
}
