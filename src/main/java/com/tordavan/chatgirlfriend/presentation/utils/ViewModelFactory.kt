/*
 * Builds ViewModels by looking up the requested class in an injected map of providers and
 * returning the instance that provider supplies.
 */
package com.tordavan.chatgirlfriend.presentation.utils

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

class ViewModelFactory(
    private val viewModelProviders: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val creator = viewModelProviders[modelClass]
        return creator?.get() as T
    }
}
