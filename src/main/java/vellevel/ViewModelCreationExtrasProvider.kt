/*
 * Supplies view-model creation extras for a fragment; both selector branches return the host
 * activity's defaults, and requireActivity throws if the fragment is detached.
 */
package vellevel

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

public class ViewModelCreationExtrasProvider(val fragment: Fragment, val selector: Int) : () -> CreationExtras {

    public override fun invoke(): CreationExtras {
        val f = this.fragment
        return when (this.selector) {
            0 -> f.requireActivity().defaultViewModelCreationExtras
            else -> f.requireActivity().defaultViewModelCreationExtras
        }
    }

}
