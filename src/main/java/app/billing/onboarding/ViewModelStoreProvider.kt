package app.billing.onboarding

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

// Every index yields the store of the lazily resolved owner.
class ViewModelStoreProvider(
    private val owner: Lazy<ViewModelStoreOwner>,
    val index: Int
) : () -> ViewModelStore {
    /**
     * The owner is resolved on the first invoke, not when the provider is built.
     */
    override fun invoke() = owner.value.viewModelStore
}
