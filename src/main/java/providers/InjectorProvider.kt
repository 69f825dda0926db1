package providers

import androidx.fragment.app.Fragment
import app.injection.ComponentInjector
import com.tordavan.chatgirlfriend.App

/**
 * Lazy initializer of a screen's injector: the application's ComponentInjector. [kind] tells the
 * screens apart; every kind gets the same injector.
 */
class InjectorProvider(private val fragment: Fragment, val kind: Int) : () -> ComponentInjector {
    override fun invoke(): ComponentInjector = (fragment.requireActivity().application as App).helper
}
