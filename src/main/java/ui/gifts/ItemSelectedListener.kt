package ui.gifts

import com.tordavan.chatgirlfriend.presentation.ui.fragments.gifts.model.GiftModel

/**
 * Told which gift the user picked: its category row and its place in that row.
 */
interface ItemSelectedListener {
    fun onItemSelected(categoryIndex: Int, giftIndex: Int, gift: GiftModel)
}
