/*
 * Click handler for the bio-writing screen with two modes chosen by constructor argument order.
 * One mode puts a random entry from the fragment's randomDescriptions into the input hint and
 * updates the counter. The other stores the bio in the view model and navigates onward.
 */
package vellevel

import android.view.View
import androidx.navigation.ActionOnlyNavDirections as ActionVelleVelToLoading
import com.tordavan.chatgirlfriend.databinding.FragmentVelleVelBinding
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.domain.models.AlvoRixModel
import com.tordavan.chatgirlfriend.presentation.ui.fragments.write_bio.VelleVelFragment
import com.tordavan.chatgirlfriend.presentation.utils.getLanguageIndex
import kotlin.random.Random

public class VelleVelClickListener : View.OnClickListener {
    // 0 picks a random bio hint, 1 saves the bio and continues
    val selector: Int
    val fragment: VelleVelFragment
    val mBinding: FragmentVelleVelBinding

    /**
     * Fragment-first argument order selects mode 1, save and continue.
     */
    constructor(fragment: VelleVelFragment, mBinding: FragmentVelleVelBinding) {
        this.selector = 1
        this.fragment = fragment
        this.mBinding = mBinding
    }

    /**
     * Binding-first argument order selects mode 0, random hint.
     */
    constructor(velleVelBinding: FragmentVelleVelBinding, velleVelFragment: VelleVelFragment) {
        this.selector = 0
        this.mBinding = velleVelBinding
        this.fragment = velleVelFragment
    }

    override fun onClick(view: View) {
        when (this.selector) {
            0 -> {
                // Clears typed text so the new hint shows and so mode 1 later falls back to it.
                this.mBinding.inputField.setText("")
                val descriptions = this.fragment.randomDescriptions
                // Throws if randomDescriptions is empty; each entry is indexed by
                // getLanguageIndex, so every entry needs a string at each language index.
                val randomDescription = Random.nextInt(0, descriptions.size)
                val str = descriptions[randomDescription][getLanguageIndex()]
                val inputField = this.mBinding.inputField
                inputField.setHint(str)
                val length: String = inputField.hint?.length.toString()
                val str3 = "400"
                // The counter text is built from the hint length and the literal 400.
                this.mBinding.counterText.setText(
                    this.fragment.getString(R.string.label_amount_of_selected_interests, length, str3)
                )
                return
            }

            else -> {
                // Text that is blank after trimming falls back to the hint; for example, "  "
                // stores the currently shown sample bio.
                val myString = this.mBinding.inputField.text.trim().toString()
                if (myString.isNotEmpty()) {
                    val alvoRix: AlvoRixModel = this.fragment.viewModel.alvoRix
                    alvoRix.bio = myString

                } else {
                    val alvoRix: AlvoRixModel = this.fragment.viewModel.alvoRix
                    alvoRix.bio = this.mBinding.inputField.hint.toString()
                }

                val obj = this.fragment

                obj.navigationMain(ActionVelleVelToLoading(R.id.action_velleVelFragment_to_createVelriRaFragment))
                return
            }
        }
    }
}
