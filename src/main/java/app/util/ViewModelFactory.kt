/*
 * Builds each requested view model by looking up its class in the injected provider map and
 * returning that provider's get() result.
 */
package app.util

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import providers.ViewModelProviderMap

class ViewModelFactory(private val viewModelProviders: ViewModelProviderMap) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return viewModelProviders[modelClass]?.get() as T
    }
}
