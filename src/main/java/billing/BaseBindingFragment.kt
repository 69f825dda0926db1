package billing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import app.injection.PaywallManager
import app.util.AppPreferences
import com.caltalia.sdk.domain.CaltaliaPaywall
import com.tordavan.chatgirlfriend.App

/**
 * Base of the plan paywalls (a monthly and a yearly plan): the paywall of a Caltalia placement,
 * the place it was opened from, full screen while shown and back closing it.
 */
abstract class BaseBindingFragment<VB : ViewBinding>(
    private val inflate: (inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean) -> VB,
) : Fragment() {
    private var _binding: VB? = null
    val viewBinding: VB
        get() = _binding ?: throw Exception("binding == null")

    lateinit var billingManager: PaywallManager
    lateinit var preferences: AppPreferences

    @set:JvmName("assignSource")
    var source: String = ""

    /**
     * The Caltalia placement sold, and its paywall once loaded.
     */
    var placementId: String = "main"
    var caltaliaPaywall: CaltaliaPaywall? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = inflate.invoke(inflater, container, false)
        return viewBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    fun setSource(source: String) {
        this.source = source
    }

    /**
     * Back closes the paywall while its view exists.
     */
    fun setupObservers() {
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            findNavController().popBackStack()
        }
    }

    /**
     * Loads the paywall of [placementId] among the placements Caltalia reported.
     */
    fun loadPaywallData(fragment: Fragment, placementId: String) {
        val listener = (fragment.requireActivity().application as App).caltaLiaListener
        caltaliaPaywall = listener.placements?.firstOrNull { it.identifier == placementId }?.paywall
    }

    /**
     * The picture set of the loaded paywall ("photoType" of its json), 1 when it names none.
     */
    fun imageIndex(default: String): Int =
        (caltaliaPaywall?.json?.get("photoType") as? Double)?.toInt() ?: default.toIntOrNull() ?: 1

    fun hostActivity(): HostWindow = HostWindow()

    /**
     * The window of the activity hosting the paywall.
     */
    inner class HostWindow {
        fun setFullscreen(fullscreen: Boolean) {
            val window = requireActivity().window
            val controller = WindowCompat.getInsetsController(window, window.decorView)
            if (fullscreen) {
                controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                controller.hide(WindowInsetsCompat.Type.systemBars())
            } else {
                controller.show(WindowInsetsCompat.Type.systemBars())
            }
        }
    }
}
