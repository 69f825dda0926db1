/*
 * RecyclerView holder keeping an item's view binding and an optional LifecycleOwner.
 */
package app.chat.coroutines

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding as RootBinding

class ChatViewHolder(
    val binding: RootBinding,
    val lifecycleOwner: androidx.lifecycle.LifecycleOwner?,
) : RecyclerView.ViewHolder(binding.root)
