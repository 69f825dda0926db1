/*
 * Holds two lazily created values, each built by its supplier on first access.
 */
package app.util2

import app.chat.coroutines.CacheConfigSupplier
import app.chat.coroutines.ServiceFactory

object ProviderHolder {
    val primaryLazy = lazy(ServiceFactory(2))
    val secondaryLazy = lazy(CacheConfigSupplier(1))
}
