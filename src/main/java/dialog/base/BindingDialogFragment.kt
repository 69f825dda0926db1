/*
 * Base dialog fragment that inflates its view binding with the constructor-supplied inflate
 * function and exposes it through a non-null accessor. It also offers a navigation helper and a
 * helper that collects a flow only while the fragment lifecycle is at least STARTED.
 */
package dialog.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

abstract class BindingDialogFragment<B : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> B
) : DialogFragment() {

    private var _binding: B? = null

    /**
     * Throws if read before onCreateView has stored a binding.
     */
    val binding: B get() = _binding ?: throw Exception("binding == null")

    fun navigationMain(directions: NavDirections){
        try {
            // Navigates by action id and arguments, and any exception, such as findNavController
            // finding no controller, is caught and dropped, so the call then does nothing.
            findNavController().navigate(directions.actionId, directions.arguments)
        } catch (e: Exception) {
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Dialog theme style resource.
        setStyle(STYLE_NO_TITLE, 2132083002)
    }

    final override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Collection stops when the lifecycle falls below STARTED and restarts when it returns to it.
     * The returned job ends with lifecycleScope, and cancelling it stops collection early.
     */
    fun<T> subscribeToDataBase(flow: Flow<T>, action: (T) -> Unit): Job {
      return   flow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .onEach {
                action(it)
            }.launchIn(lifecycleScope)
    }
}
