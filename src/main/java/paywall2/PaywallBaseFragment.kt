package paywall2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.Navigation
import androidx.transition.Fade
import androidx.transition.Transition
import androidx.viewbinding.ViewBinding
import app.injection.PaywallManager
import app.injection.UserLevelManager
import com.caltalia.sdk.domain.CaltaliaPaywall

/**
 * Base of the Caltalia paywall screens. Each screen sets [caltaLiaUseCase] and [userLevelUseCase]
 * from the injector in onAttach, and keeps the paywall it shows in [shownPaywall] so it can report
 * it closed.
 */
abstract class PaywallBaseFragment<VB : ViewBinding>(
    private val inflate: (inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean) -> VB,
) : Fragment() {
    private var _binding: VB? = null
    val binding: VB
        get() = _binding ?: throw Exception("binding == null")

    lateinit var caltaLiaUseCase: PaywallManager
    lateinit var userLevelUseCase: UserLevelManager

    /**
     * The paywall on screen; null until one is loaded.
     */
    var shownPaywall: CaltaliaPaywall? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = inflate.invoke(inflater, container, false)
        setEnterExitAnimations()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    open fun navigateBack() {
        try {
            Navigation.findNavController(binding.root).navigateUp()
        } catch (_: Exception) {
        }
    }

    open fun navigationMain(directions: NavDirections?) {
        try {
            Navigation.findNavController(binding.root).navigate(directions!!.actionId, directions.arguments)
        } catch (_: Exception) {
        }
    }

    fun setEnterExitAnimations(enterTransition: Transition? = null, exitTransition: Transition? = null) {
        this.enterTransition = enterTransition ?: Fade(Fade.IN)
        this.exitTransition = exitTransition
    }
}
