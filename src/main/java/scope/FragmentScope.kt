package scope

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope

/**
 * The coroutine scope of the fragment's view: work started here ends when the view is destroyed.
 */
fun Fragment.fragmentScope(): LifecycleCoroutineScope = viewLifecycleOwner.lifecycleScope
