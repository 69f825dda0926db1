/*
 * Inflates the toolbar layout through data binding and returns it typed as FragmentToolbarBinding,
 * honoring the caller's attach flag.
 */
package ui.toolbar

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.databinding.FragmentToolbarBinding

object ToolbarBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentToolbarBinding {

    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean,
    ): FragmentToolbarBinding {

        // The null argument means no explicit DataBindingComponent is passed.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            inflater,
            R.layout.fragment_toolbar,
            parent,
            attachToParent,
            null,
        )

        // Throws ClassCastException if the inflated binding is not the toolbar binding.
        return binding as FragmentToolbarBinding
    }

}
