/*
 * Holds a fixed list of five reviewer entries, in the order written, each pairing a display name
 * with an age and the string resource ID of the review text.
 */
package app.util

import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.domain.models.FeedBackModel

object FeedbackReviews {
    val reviews = listOf(
        FeedBackModel(
            name = "Liam, 26",
            feedBack = R.string.liam_review
        ),
        FeedBackModel(
            name = "Noah, 20",
            feedBack = R.string.noah_review
        ),
        FeedBackModel(
            name = "Daniel, 19",
            feedBack = R.string.daniel_review
        ),
        FeedBackModel(
            name = "James, 32",
            feedBack = R.string.james_review
        ),
        FeedBackModel(
            name = "Alexander, 28",
            feedBack = R.string.alexander_review
        ),
    )
}
