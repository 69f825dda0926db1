package app.onboarding2

import adapter.BaseListAdapter
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import app.chat.ItemDiffCallback
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.domain.models.FeedBackModel
import recycler.ItemViewHolder

class FeedbackAdapter : BaseListAdapter<FeedBackModel, ItemViewHolder>(DIFF_CALLBACK) {

    companion object {
        @JvmField
        val DIFF_CALLBACK = ItemDiffCallback(6, 0)
    }

    override fun getItemCount(): Int {
        return Int.MAX_VALUE  // Бесконечная прокрутка
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // This cast always holds here, because onCreateViewHolder creates only FeedbackViewHolder.
        val feedbackViewHolder = holder as FeedbackViewHolder
        // The index wraps modulo the list size so the items repeat endlessly; an empty list makes
        // this throw ArithmeticException.
        val item = getItem(position % differ.currentList.size)
        feedbackViewHolder.binding.secondary.text = item.name
        // feedBack holds a string resource id.
        feedbackViewHolder.binding.label.text = feedbackViewHolder.itemView.context.getString(item.feedBack)

    }

    override fun onCreateViewHolder(parent: RecyclerView, viewType: Int): ItemViewHolder {
        return FeedbackViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_feedback, parent, false))
    }


}
