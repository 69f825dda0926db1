/*
 * Base fragment that inflates a data binding from a supplied inflater and exposes it through a
 * getter that throws until the binding is set. It also offers helpers for looking up the paywall
 * type, guarded navigation and lifecycle-aware flow collection. onCreateView must run before
 * binding is read, and onViewCreated then calls S on that binding. caltaLiaUseCase must be
 * assigned before getPaywallType is called, or the lateinit access throws.
 */
package ui2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import flow.FlowUtils
import com.tordavan.chatgirlfriend.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.injection.PaywallManager
import uk.BindingInflater
import androidx.navigation.NavDirections
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.findNavController

abstract class BindingFragment(@JvmField val bindingInflater: BindingInflater) : Fragment() {

    @JvmField
    var _binding: ViewDataBinding? = null
    val binding: ViewDataBinding
        get() {
            return _binding ?: throw Exception("binding == null")
        }

    lateinit var caltaLiaUseCase: PaywallManager

    fun getPaywallType(): Double {
        val abTestPaywall = caltaLiaUseCase.findAbTestPaywallD()
        // A missing paywall or json, or a value that is not a Double, gives 5.0. An integer 3, for
        // instance, fails the cast and also yields 5.0.
        return abTestPaywall?.json?.get("paywallType") as? Double ?: 5.0
    }

    fun navigationMain(directions: NavDirections) {
        try {
            findNavController().navigate(directions.b(), directions.a())
        } catch (e: Exception) {
            // navigation failures are ignored
        }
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
        // The inflater must produce a ViewDataBinding; any other binding type throws
        // ClassCastException here.
        _binding = bindingInflater.invoke(inflater, container, false) as ViewDataBinding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.S()
    }

    /**
     * Events reach the callback only while the fragment's own lifecycle is at least STARTED, and
     * collection restarts each time it returns there. The returned Job can cancel it early.
     */
    fun <T> Flow<T>.subscribeToDataBase(event: (T) -> Unit): Job =
        this
            .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .onEach { event(it) }
            .launchIn(FlowUtils.lifecycleScope(this@BindingFragment))

}
