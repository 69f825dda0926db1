/*
 * Each progress update, whether from a touch or from code, becomes the view model's optimistic
 * value. Touch start enables the header text, and it casts the fragment's binding to
 * SeekBarBindingBase, which throws for any other type.
 */
package app.ui.actions

import android.widget.SeekBar
import app.binding.SeekBarBindingBase
import com.tordavan.chatgirlfriend.presentation.ui.fragments.renvavia.RenvaViaFragment

class CharacterOptimisticListener(
    val fragment: RenvaViaFragment
) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        fragment.viewModel.alvoRix.optimistic = progress
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        (fragment.binding as SeekBarBindingBase).headerText.isEnabled = true
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {}
}
