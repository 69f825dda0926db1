package app.gifts2

import androidx.lifecycle.ViewModel
import app.config.RemoteConfig
import app.gifts.GiftCategoryListType
import app.injection.PaywallManager
import app.injection.RemoteUserDataUpdater
import app.injection.UserLevelManager
import com.google.gson.Gson
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class GiftsViewModel(
    val userLevelUseCase: UserLevelManager,
    caltaLiaUseCase: PaywallManager,
    val remoteUserDataUseCase: RemoteUserDataUpdater
) : ViewModel() {

    companion object {
        @JvmStatic
        fun loadGifts(): List<*>? {
            // If reading the remote value throws IllegalStateException, the bundled default under
            // the same key is used instead.
            val defaults = RemoteConfig.defaults
            val giftsJson = try {
                val value = FirebaseRemoteConfig.getInstance().getValue("USER_GIFTS_V2")
                // Only a value with source 2 is taken as is; otherwise the default is used
                (if (value.source == 2) value.asString() else defaults["USER_GIFTS_V2"] as String)!!
            } catch (e: IllegalStateException) {
                defaults["USER_GIFTS_V2"] as String
            }
            // Gson parses the JSON into the type from GiftCategoryListType; the return type allows
            // null.
            return Gson().fromJson(
                giftsJson,
                GiftCategoryListType().type
            )
        }
    }
}
