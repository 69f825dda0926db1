/*
 * Lists three photo drawable resource IDs in a fixed order.
 */
package app.util

import com.tordavan.chatgirlfriend.R

object PhotoResIds {
    val photoIds = listOf(
        R.drawable.basketball_photo,
        R.drawable.soccer_photo,
        R.drawable.mountain_photo
    )
}
