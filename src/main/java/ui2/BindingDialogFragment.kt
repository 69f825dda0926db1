package ui2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.tordavan.chatgirlfriend.R
import androidx.fragment.app.DialogFragment
import uk.BindingInflater
import androidx.databinding.ViewDataBinding

abstract class BindingDialogFragment<B : ViewDataBinding>(@JvmField val bindingInflater: BindingInflater<B>) : DialogFragment() {

    @JvmField
    var _binding: B? = null
    val binding: B
        get() {
            // Throws until onCreateView has assigned _binding.
            return _binding ?: throw Exception("binding == null")
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.Dialog)
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // _binding must be assigned before binding.root is read, or the getter throws.
        _binding = bindingInflater.invoke(inflater, container, false)
        return binding.root
    }

}
