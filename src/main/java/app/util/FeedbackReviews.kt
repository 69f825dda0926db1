package app.util

import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.domain.models.FeedBackModel

object FeedbackReviews {
    /**
     * Each entry pairs a display name with a string resource ID; the review text itself lives in
     * string resources, not here.
     */
    val reviews = listOf(
        FeedBackModel(
            name = "Liam, 26",
            textReview = R.string.liam_review
        ),
        FeedBackModel(
            name = "Noah, 20",
            textReview = R.string.noah_review
        ),
        FeedBackModel(
            name = "Daniel, 19",
            textReview = R.string.daniel_review
        ),
        FeedBackModel(
            name = "James, 32",
            textReview = R.string.james_review
        ),
        FeedBackModel(
            name = "Alexander, 28",
            textReview = R.string.alexander_review
        ),
    )
}
