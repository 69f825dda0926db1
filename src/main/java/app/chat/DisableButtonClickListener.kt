/*
 * Disables one chat button before running the optional action: type 0 the first, 1 the second, any
 * other value the third, so it stays disabled even if the action throws.
 */
package app.chat

import android.view.View
import databinding.ChatButtonsBinding

class DisableButtonClickListener(
    private val binding: ChatButtonsBinding,
    private val action: (() -> Unit)?,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                binding.firstButton.isEnabled = false
                action?.invoke()
            }
            1 -> {
                binding.secondButton.isEnabled = false
                action?.invoke()
            }
            else -> {
                binding.thirdButton.isEnabled = false
                action?.invoke()
            }
        }
    }
}
