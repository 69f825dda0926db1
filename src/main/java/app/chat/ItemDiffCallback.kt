/*
 * Gives DiffUtil identity and content checks for the item kind picked by type: 0 messages, 1 gift
 * categories, 2 gifts, 3 levels, 4 personalities, 5 Ints, others feedback. Both items are cast to
 * that kind, so mixed lists throw ClassCastException.
 */
package app.chat

import androidx.recyclerview.widget.DiffUtil
import com.tordavan.chatgirlfriend.domain.models.FeedBackModel
import com.tordavan.chatgirlfriend.domain.models.LevelModel
import com.tordavan.chatgirlfriend.domain.models.MessageModel
import com.tordavan.chatgirlfriend.domain.models.PersonalityModel
import com.tordavan.chatgirlfriend.presentation.ui.fragments.gifts.model.GiftCategoryModel
import com.tordavan.chatgirlfriend.presentation.ui.fragments.gifts.model.GiftModel

internal class ItemDiffCallback(private val type: Int) : DiffUtil.ItemCallback<Any>() {

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        return when (type) {
            // For example, a message that keeps its text, sentByUser and isIncludeImage but
            // changes another field counts as the same row and is rebound, not reinserted.
            0 -> {
                (oldItem as MessageModel).message == (newItem as MessageModel).message && oldItem.sentByUser == newItem.sentByUser && oldItem.isIncludeImage == newItem.isIncludeImage
            }
            // For every type but 0 and 3, identity is full equality, so any field change reads as
            // a removal plus an insertion rather than an in-place update.
            1 -> {
                (oldItem as GiftCategoryModel) == (newItem as GiftCategoryModel)
            }
            2 -> {
                (oldItem as GiftModel) == (newItem as GiftModel)
            }
            // Levels match on levelId. A change to any other field is a content change of the same
            // item.
            3 -> {
                (oldItem as LevelModel).levelId == (newItem as LevelModel).levelId
            }
            4 -> {
                (oldItem as PersonalityModel) == (newItem as PersonalityModel)
            }
            5 -> {
                (oldItem as Int) == (newItem as Int)
            }
            else -> {
                (oldItem as FeedBackModel) == (newItem as FeedBackModel)
            }
        }
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return when (type) {
            // Runs only after areItemsTheSame matched; for types 0 and 3 this full comparison is
            // what detects an edited row.
            0 -> {
                (oldItem as MessageModel) == (newItem as MessageModel)
            }
            1 -> {
                (oldItem as GiftCategoryModel) == (newItem as GiftCategoryModel)
            }
            2 -> {
                (oldItem as GiftModel) == (newItem as GiftModel)
            }
            3 -> {
                (oldItem as LevelModel) == (newItem as LevelModel)
            }
            4 -> {
                (oldItem as PersonalityModel) == (newItem as PersonalityModel)
            }
            5 -> {
                (oldItem as Int) == (newItem as Int)
            }
            else -> {
                (oldItem as FeedBackModel) == (newItem as FeedBackModel)
            }
        }
    }
}
