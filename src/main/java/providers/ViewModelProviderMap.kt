package providers

import javax.inject.Provider

/**
 * The providers of a ViewModelFactory, keyed by ViewModel class.
 */
typealias ViewModelProviderMap = Map<Class<*>, @JvmSuppressWildcards Provider<*>>
