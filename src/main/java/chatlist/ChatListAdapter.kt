/*
 * Shows one row per ChatItem in chats: the character's avatar and name, a preview of the last
 * message, its time as HH:mm and a badge with the number of unread messages. onCreateViewHolder
 * always builds the same ItemChatMainBinding by hand, and onBindViewHolder fills it from the item
 * at that position. isPremiumUser decides whether a premium-topic last message is masked.
 * ChatItemDiffCallback2 reads chats as the old list, so a diff must be computed before chats is
 * reassigned.
 */
package chatlist

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.dialog.MultiClickListener
import app.ui.binding.ItemChatMainBinding
import chat.ChatItem
import chat.ChatMessage
import com.google.android.material.imageview.ShapeableImageView
import com.tordavan.chatgirlfriend.R
import newmain.chat.CharacterOpener
import java.text.SimpleDateFormat
import java.util.Date
import androidx.viewbinding.ViewBindings

internal class ChatListAdapter(val isPremiumUser: Boolean) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var host: CharacterOpener? = null
    /**
     * Starts empty, so getItemCount returns 0 until a list is assigned.
     */
    var chats: List<ChatItem> = mutableListOf()

    override fun getItemCount(): Int {
        return chats.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item: ChatItem = chats[position]
        holder as ChatMainViewHolder
        holder.q(false)
        val binding = holder.binding
        if (binding is ItemChatMainBinding) {
            val adapter = holder.adapter
            // The whole row gets a MultiClickListener with the holder, the adapter, this item and
            // the code 3.
            holder.itemView.setOnClickListener(MultiClickListener(holder, adapter, item, 3))
            com.bumptech.glide.Glide.with(binding.root.context)
                .m(item.character.avatarUrl)
                .A(binding.avatarImageView)

            binding.nameTextView.text = item.character.name
            val messageList: List<ChatMessage> = item.messages
            // last() throws NoSuchElementException on an empty list, so every ChatItem shown needs
            // at least one message.
            val isPhotoLast = messageList.last().isPhoto
            // Preview order: a photo shows send_photo; otherwise a premium topic shows
            // premium_topic to non-premium users; otherwise the literal text video_message shows
            // video_message_text; otherwise the raw text. Example: a non-premium user whose last
            // message is a premium-topic text sees premium_topic.
            binding.lastMessageTextView.text = if (isPhotoLast) {
                holder.itemView.resources.getText(R.string.send_photo)
            } else {
                if (!adapter.isPremiumUser && messageList.last().isPremiumTopic) {
                    holder.itemView.resources.getText(R.string.premium_topic)
                } else {
                    if (messageList.last().text == "video_message") {
                        holder.itemView.resources.getText(R.string.video_message_text)
                    } else {
                        messageList.last().text
                    }
                }
            }

            val timestamp = messageList.last().timestamp
            val date = Date(timestamp)
            // Date takes milliseconds since the epoch, and the pattern uses the default time zone
            // and a 24-hour clock, so a message sent at 2:05 pm local time shows 14:05 with no
            // date.
            val timeFormat = SimpleDateFormat("HH:mm")
            val timeString = timeFormat.format(date)
            binding.timeTextView.text = timeString

            // Counts unread messages anywhere in the chat, not only those after the last read one.
            var numUnishedMessage = 0
            for (message in messageList) {
                if (!message.isRead) {
                    numUnishedMessage++
                }
            }
            // A count of zero hides the badge, though its text is still set to 0.
            binding.messageCounterTextView.visibility = if (numUnishedMessage > 0) View.VISIBLE else View.GONE
            binding.messageCounterTextView.text = numUnishedMessage.toString()
        }
    }

    /**
     * viewType is ignored: every row uses item_chat_main, and each of the five views must exist,
     * or NullPointerException names the missing id.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val from = LayoutInflater.from(parent.context)
        val inflate = from.inflate(R.layout.item_chat_main, parent, false)
        val i = R.id.avatar_image_view
        val imageView = ViewBindings.findChildViewById<View>(inflate, i) as ShapeableImageView?
        if (imageView != null) {
            val i2 = R.id.last_message_text_view
            val textView = ViewBindings.findChildViewById<View>(inflate, i2) as TextView?
            if (textView != null) {
                val i3 = R.id.message_counter_text_view
                val textView2 = ViewBindings.findChildViewById<View>(inflate, i3) as TextView?
                if (textView2 != null) {
                    val i4 = R.id.name_text_view
                    val textView3 = ViewBindings.findChildViewById<View>(inflate, i4) as TextView?
                    if (textView3 != null) {
                        val i5 = R.id.time_text_view
                        val textView4 = ViewBindings.findChildViewById<View>(inflate, i5) as TextView?
                        if (textView4 != null) {
                            // The layout root must be a CardView for this cast.
                            val binding = ItemChatMainBinding(
                                inflate as CardView,
                                imageView,
                                textView,
                                textView2,
                                textView3,
                                textView4
                            )
                            return ChatMainViewHolder(this, binding)
                        } else {
                            throw NullPointerException(
                                "Missing required view with ID: ".plus(
                                    inflate.getResources()
                                        .getResourceName(i5)
                                )
                            )
                        }
                    } else {
                        throw NullPointerException(
                            "Missing required view with ID: ".plus(
                                inflate.getResources()
                                    .getResourceName(i4)
                            )
                        )
                    }
                } else {
                    throw NullPointerException(
                        "Missing required view with ID: ".plus(
                            inflate.getResources()
                                .getResourceName(i3)
                        )
                    )
                }
            } else {
                throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        inflate.getResources()
                            .getResourceName(i2)
                    )
                )
            }
        } else {
            throw NullPointerException(
                "Missing required view with ID: ".plus(
                    inflate.getResources()
                        .getResourceName(i)
                )
            )
        }
    }
}
