/*
 * Base bottom-sheet fragment that builds its view from the constructor-supplied inflate function,
 * keeps the result in the public binding field and returns its root as the fragment view. onCreate
 * sets a no-title style with a fixed theme resource before any view exists, and onViewCreated then
 * checks that onCreateView has stored a binding.
 */
package dialog.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import androidx.viewbinding.ViewBinding

abstract class BindingBottomSheet<B : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> B
) : BottomSheetDialogFragment() {
   /**
    * Null until onCreateView runs, so subclasses should read it only from onViewCreated onward.
    */
   var binding: B? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Dialog theme style resource.
        setStyle(STYLE_NO_TITLE, 2132083002)
    }

    final override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The last argument is false because the fragment manager adds the returned root to the
        // container itself.
        val binding = inflate(inflater, container, false)
        this.binding = binding
        if (binding == null) {
            throw Exception("binding == null")
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A view binding binds its views when inflated, so there is nothing more to bind here.
        binding ?: throw Exception("binding == null")
    }
}
