/*
 * Inflates the fragment_new_main layout with data binding, as a function object matching a
 * (LayoutInflater, ViewGroup?, Boolean) -> FragmentNewMainBinding factory signature.
 */
package newmain.chat

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.databinding.FragmentNewMainBinding

object NewMainBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentNewMainBinding> {
    override fun invoke(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): FragmentNewMainBinding {
        // DataBindingUtil.inflate infers FragmentNewMainBinding from the return type, and the
        // three arguments pass through unchanged.
        return DataBindingUtil
            .inflate(
                layoutInflater,
                R.layout.fragment_new_main,
                container,
                attachToRoot
            )
    }
}
