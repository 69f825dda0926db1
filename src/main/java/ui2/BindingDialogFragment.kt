package ui2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.tordavan.chatgirlfriend.R
import eb.ReportDialogHolder
import uk.BindingInflater
import z0.e_2

abstract class BindingDialogFragment(@JvmField val bindingInflater: BindingInflater) : ReportDialogHolder() {

    @JvmField
    var _binding: e_2? = null
    val binding: e_2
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
        // _binding must be assigned before binding.h is read, or the getter throws.
        _binding = bindingInflater.invoke(inflater, container, false) as e_2
        return binding.h
    }

}
