/*
 * A RecyclerView adapter that shows feedback cards, each with a name and a string resource, in a
 * loop. It reports a huge item count and maps each position back onto the submitted list with a
 * modulo, so the list repeats without end. Each card's views come from FeedbackViewHolder's
 * binding.
 */
package app.onboarding2

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import app.chat.ItemDiffCallback
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.domain.models.FeedBackModel

class FeedbackAdapter : ListAdapter<FeedBackModel, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val DIFF_CALLBACK = ItemDiffCallback(6) as DiffUtil.ItemCallback<FeedBackModel>
    }

    override fun getItemCount(): Int {
        return Int.MAX_VALUE  // Бесконечная прокрутка
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val feedbackViewHolder = holder as FeedbackViewHolder
        // Wraps the position into the real list, so with 3 items, position 7 binds item 1.
        val item = getItem(position % currentList.size)
        (feedbackViewHolder.binding.secondary as TextView).text = item.name
        // The feedBack field holds a string resource id, and this line resolves it through the
        // item view's context.
        feedbackViewHolder.binding.label.text = feedbackViewHolder.itemView.context.getString(item.feedBack)

    }

    /**
     * Every row uses the same layout, and viewType is never read.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return FeedbackViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_feedback, parent, false))
    }


}
