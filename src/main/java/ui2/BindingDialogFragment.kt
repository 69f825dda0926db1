package ui2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.tordavan.chatgirlfriend.R
import eb.ReportDialogHolder
import uk.BindingInflater
import androidx.databinding.ViewDataBinding

abstract class BindingDialogFragment(@JvmField val bindingInflater: BindingInflater) : ReportDialogHolder() {

    @JvmField
    var _binding: ViewDataBinding? = null
    val binding: ViewDataBinding
        get() {
            // Throws until onCreateView has assigned _binding.
            return _binding ?: throw Exception("binding == null")
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        p(1, R.style.Dialog)
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // _binding must be assigned before binding.root is read, or the getter throws.
        _binding = bindingInflater.invoke(inflater, container, false) as ViewDataBinding
        return binding.root
    }

}
