/*
 * Builds the two navigation requests that leave the gifts screen, one toward a video destination
 * and one toward a plain gift destination. Both use one private class that differs only in the
 * action id it is given.
 */
package com.tordavan.chatgirlfriend.presentation.ui.fragments.gifts

import android.os.Bundle
import androidx.navigation.NavDirections
import com.tordavan.chatgirlfriend.R

class GiftsFragmentDirections private constructor() {
    /**
     * gift is the gift serialised as a JSON string.
     */
    private data class ActionGiftsScreenToGift(
        override val actionId: Int,
        val gift: String
    ) : NavDirections {
        /**
         * A new Bundle holding only the "gift" string is built on every read, so both destinations
         * must read that key.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("gift", this.gift)
                return result
            }
    }

    companion object {
        /**
         * Both factories pass the same gift string; only the action id chooses the destination.
         */
        fun actionGiftsScreenToGiftVideoFragment(gift: String): NavDirections =
            ActionGiftsScreenToGift(R.id.action_giftsScreen_to_giftVideoFragment, gift)

        fun actionGiftsScreenToGiftFragment(gift: String): NavDirections =
            ActionGiftsScreenToGift(R.id.action_giftsScreen_to_giftFragment, gift)
    }
}
