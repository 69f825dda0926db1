package app.currenttasks

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

// Every index yields the hosting activity's default creation extras
class ViewModelExtrasProvider(private val fragment: Fragment, private val index: Int) : Function0<CreationExtras> {

    /**
     * index is ignored; requireActivity throws if the fragment is not attached.
     */
    override fun invoke(): CreationExtras = fragment.requireActivity().defaultViewModelCreationExtras
}
