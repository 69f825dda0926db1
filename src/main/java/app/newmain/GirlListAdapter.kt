/*
 * Shows one row per chat, each with the character's avatar, name, a preview of the last message,
 * its time and an unread count. Rows are built from items, which callers replace directly. Clicks
 * go through GirlCardClickListener, which reads callbacks to reach the hosting fragment.
 * isIncoming only decides whether a moderated last message shows a warning text. Child views are
 * looked up by id when a holder is created, and creation throws if any of them is missing.
 */
package app.newmain

import app.support.MainFragmentActions

import com.tordavan.chatgirlfriend.domain.models.AlvoRixModel

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.dbo.GirlWithMessagesDbo
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import com.tordavan.chatgirlfriend.R
import views.ViewFinder
import app.binding.ItemCardGirlBinding
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

class GirlListAdapter(val isIncoming: Boolean) :
    RecyclerView.Adapter<GirlListAdapter.GirlViewHolder>() {
    var callbacks: MainFragmentActions? = null
    /**
     * Rows read this list by position. Assigning a new list needs a notify call, or a diff through
     * GirlDiffCallback, before the view updates.
     */
    var items: ArrayList<GirlWithMessagesDbo> = arrayListOf()

    /**
     * Called with placeholder characters before the chats are read: the list shows no chat rows
     * until the chats with messages arrive in [items].
     */
    fun submitItems(placeholders: List<AlvoRixModel>) {
        if (placeholders.isNotEmpty() && items.isNotEmpty()) {
            items = arrayListOf()
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: GirlViewHolder, position: Int) {
        val item = items[position]
        // Holders are kept out of recycling, so each bound row keeps its own views and click
        // listener.
        holder.setIsRecyclable(false)
        // Each item must have at least one message, because last() throws NoSuchElementException
        // on an empty list.
        val messages = item.messages

        holder.binding?.let {
            holder.itemView.setOnClickListener(GirlCardClickListener(holder, this, item))
        }

        holder.binding?.let {
            Glide.with(it.rootView.context)
                .load(item.character.imageUrl)
                .into(it.ivAvatar)
            it.tvTitle.text = item.character.name
            val textView = it.tvDescr
            // The preview is chosen in this order: an image request, then a moderated message
            // (only when isIncoming is false), then the video marker text, else the raw message.
            if (messages.last().isIncludeImage) {
                textView.text =
                    holder.itemView.resources.getText(R.string.a_requested_an_selfie)
            } else {
                if (!isIncoming && messages.last().isModeratedMessage) {
                    textView.text =
                        holder.itemView.resources.getText(R.string.bad_prompt)
                } else if (messages.last().message == "video_message") {
                    textView.text =
                        holder.itemView.resources.getText(R.string.tv_send_you_video)
                } else {
                    textView.text =
                        messages.last().message
                }
            }
            val date = messages.last().date
            // HH:mm uses the device's default locale and time zone, and date is read as epoch
            // milliseconds. A message sent at 14:05 local time shows 14:05, with no day.
            val dateFormat = SimpleDateFormat("HH:mm")
            val formattedTime = dateFormat.format(Date(date))
            it.tvDate.setText(formattedTime)
            // Counts one per unread message. With three messages of which two are unread, the
            // badge shows 2.
            val unReadCount = messages.sumOf { message -> if (message.isRead) 0 else 1 }
            val textUnreadCount = it.tvUnreadCount
            // A zero count hides the badge, though its text is still set to 0 below.
            if (unReadCount <= 0) {
                textUnreadCount.visibility = View.GONE
            } else {
                textUnreadCount.visibility = View.VISIBLE
            }
            textUnreadCount.text = unReadCount.toString()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GirlViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_card_girl, parent, false)
        // missingId is updated before each lookup, so the exception below names the first required
        // view that was not found.
        var missingId = 2131361988
        val ivAvatar = ViewFinder.findChildViewById<android.view.View>(2131361988, view) as ShapeableImageView?
        if (ivAvatar != null) {
            missingId = 2131362559
            val tvDescr = ViewFinder.findChildViewById<android.view.View>(2131362559, view) as TextView?
            if (tvDescr != null) {
                missingId = 2131362652
                val tvUnreadCount = ViewFinder.findChildViewById<android.view.View>(2131362652, view) as TextView?
                if (tvUnreadCount != null) {
                    missingId = 2131362693
                    val tvTitle = ViewFinder.findChildViewById<android.view.View>(2131362693, view) as TextView?
                    if (tvTitle != null) {
                        missingId = 2131363059
                        val tvDate = ViewFinder.findChildViewById<android.view.View>(2131363059, view) as TextView?
                        if (tvDate != null) {
                            val binding = ItemCardGirlBinding(
                                view as CardView,
                                ivAvatar,
                                tvDescr,
                                tvUnreadCount,
                                tvTitle,
                                tvDate
                            )
                            return GirlViewHolder(binding)
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns that id into its
        // resource name for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    inner class GirlViewHolder(val binding: ItemCardGirlBinding) :
        RecyclerView.ViewHolder(binding.rootView)
}
