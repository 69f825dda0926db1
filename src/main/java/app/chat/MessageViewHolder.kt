/*
 * Holds a message row's view binding and lifecycle owner and works out once, at construction,
 * whether message reporting is enabled from a configuration value.
 */
package app.chat

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.config.CoroutineUtils
import app.core.RemoteConfig
import androidx.viewbinding.ViewBinding as LayoutBinding

class MessageViewHolder(
    val binding: LayoutBinding,
    val lifecycleOwner: LifecycleOwner
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        const val TYPE_REPORT = 0
    }

    // Falls back to the bundled default when the remote value is unset or unavailable
    val reportEnabled = try {
        // A value of 0 from CoroutineUtils counts as unset and is replaced by the default in
        // RemoteConfig.configValues.
        CoroutineUtils.getValue(CoroutineUtils.LIST_OF_NAMES, "ENABLE_REPORT_MESSAGE").b().let {
            if (it == 0L) RemoteConfig.configValues["ENABLE_REPORT_MESSAGE"] as Long else it
        }
    } catch (e: IllegalStateException) {
        // Only IllegalStateException takes this path; reportEnabled is true only when the chosen
        // value is exactly 2.
        RemoteConfig.configValues["ENABLE_REPORT_MESSAGE"] as Long
    } == 2L
}
