package vellevel

import com.tordavan.chatgirlfriend.App
import com.tordavan.chatgirlfriend.presentation.ui.fragments.write_bio.VelleVelFragment

// selector 0 returns the app component, any other value the view model factory
public class VelleVelFactoryProvider(val fragment: VelleVelFragment, val selector: Int) : () -> Any {

    override fun invoke(): Any {
        val f = this.fragment
        return when (this.selector) {
            // The application must be App, otherwise the cast throws.
            0 -> (f.requireActivity().application as App).appComponent
            else -> f.bioHelper
        }
    }

}
