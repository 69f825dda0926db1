/*
 * Inflates fragment_rubies into its data-binding class and can be used wherever a (LayoutInflater,
 * ViewGroup?, Boolean) function is expected. The Boolean is attachToParent, and the null component
 * selects the default binding component.
 */
package app.rubies

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.tordavan.chatgirlfriend.databinding.FragmentRubiesBinding
import com.tordavan.chatgirlfriend.R

object RubiesBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> FragmentRubiesBinding {
    override fun invoke(
        inflater: LayoutInflater,
        group: ViewGroup?,
        booleanValue: Boolean
    ): FragmentRubiesBinding {
        return DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_rubies,
            group,
            booleanValue,
            null
        )
    }
}
