package app.gifts2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ads.PremiumAdsHelper
import com.tordavan.chatgirlfriend.presentation.ui.fragments.gifts.model.GiftCategoryModel
import com.tordavan.chatgirlfriend.presentation.ui.fragments.gifts.model.GiftModel
import kotlinx.coroutines.launch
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

    /**
     * The gift catalogue (Remote Config USER_GIFTS_V2), read when the ViewModel is made.
     */
    @Suppress("UNCHECKED_CAST")
    val giftCategoryModelList: List<GiftCategoryModel>? = loadGifts() as List<GiftCategoryModel>?

    val giftCategories = MutableLiveData<List<GiftCategoryModel>>(giftCategoryModelList.orEmpty())

    val selectedGift = MutableLiveData<GiftModel>()

    /**
     * What the user can spend on gifts: level rubies plus bought rubies (Firestore coins).
     */
    val rubyBalance = MutableLiveData<Int>()

    private var rubies = 0
    private var coins = 0

    init {
        viewModelScope.launch {
            userLevelUseCase.getUserLevelFlow().collect {
                rubies = it.rubies
                rubyBalance.value = rubies + coins
            }
        }
    }

    /**
     * Listens to the user's Firestore data for the bought rubies; the sheet removes the listener
     * when it stops.
     */
    fun observeBalance() {
        remoteUserDataUseCase.observeUserData {
            coins = (it?.coins ?: 0L).toInt()
            rubyBalance.value = rubies + coins
        }
    }

    /**
     * Pays for [gift]: free for premium users; others pay with level rubies first and bought
     * rubies for the shortfall. False, with nothing charged, when the balance does not cover it.
     */
    fun eatGift(gift: GiftModel): Boolean {
        if (PremiumAdsHelper.canShowAds()) return true
        // A price that is not a number counts as free.
        val price = gift.price.toIntOrNull() ?: 0
        when {
            rubies >= price -> userLevelUseCase.spendRubies(price)
            rubies + coins >= price -> {
                remoteUserDataUseCase.addCoins(-(price - rubies).toLong())
                userLevelUseCase.spendRubies(price)
            }
            else -> return false
        }
        return true
    }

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
