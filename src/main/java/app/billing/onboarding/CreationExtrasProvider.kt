package app.billing.onboarding

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

// Every index yields the default extras of the lazily resolved owner.
class CreationExtrasProvider(
    private val owner: Lazy<ViewModelStoreOwner>,
    val index: Int
) : () -> CreationExtras {
    /**
     * Returns CreationExtras.Empty for an owner without a default factory. The owner is resolved
     * on the first call.
     */
    override fun invoke() =
        (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
}
