package scope

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope

/**
 * The coroutine scope of the fragment's view while it has one: work started here ends when the
 * view is destroyed. Without a view (before onCreateView, after onDestroyView) it is the
 * fragment's own scope, which ends when the fragment is destroyed.
 */
fun Fragment.fragmentScope(): LifecycleCoroutineScope =
    if (view != null) viewLifecycleOwner.lifecycleScope else lifecycleScope
