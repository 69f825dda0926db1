/*
 * Builds one kind of app object on demand from two injected providers, chosen by the integer kind
 * given at construction. Each get() call reads both providers, casts their values to the types
 * that kind expects and constructs a fresh instance, so nothing is cached between calls. The
 * pairing of providers with a kind is fixed by whoever creates the factory. A provider that
 * supplies a different type fails with ClassCastException when get() runs, not when the factory is
 * built.
 */
package mapping

import android.app.Application
import app.core.AppPrefs
import app.chat.dao.ChatDao
import app.provider.InterstitialAdManager
import app.progress.FreeMessagesRepository
import app.progress.InterstitialAdModule
import app.progress.FirestoreUserRepository
import app.progress.FirestoreCoinsRepository
import app.progress.LevelUnlockManager
import app.response.CaltaLiaPurchaseRepository
import app.response.CoinsRepository
import app.injection.CharacterInteractor
import app.injection.PaywallManager
import app.injection.RemoteUserDataUpdater
import app.injection.UserLevelManager
import app.rubies.RubiesViewModel
import app.currenttasks.CurrentTasksViewModel
import app.ui.bindings.PaywallViewModel
import app.dailybonus.DailyBonusViewModel
import app.bonus.UserLevelViewModel
import app.paywall.PaywallOfferViewModel
import app.gallery3.GalleryImageViewModel
import app.injection.GalleryImageInteractor
import com.google.firebase.firestore.FirebaseFirestore
import javax.inject.Provider

class ProviderFactory(private val providerA: Provider<*>, private val providerB: Provider<*>, private val kind: Int) : Provider<Any> {
    override fun get(): Any {
        return when (kind) {
            0 -> {
                val applicationContext = providerA.get() as Application
                val appPreferences = providerB.get() as AppPrefs
                GirlMapper()
            }
            1 -> {
                val application = providerA.get() as Application
                val chatDao = providerB.get() as ChatDao
                FreeMessagesRepository(application, chatDao)
            }
            2 -> {
                val context = providerA.get() as Application
                val mapper = providerB.get() as InterstitialAdManager
                InterstitialAdModule(context, mapper)
            }
            // Kinds 3 and 4 need a FirebaseFirestore from providerA, and SingletonProvider kind 4
            // yields one. SingletonProvider kind 3 builds the UserMapper that kind 4 here reads
            // from providerB.
            3 -> {
                val interactor = providerA.get() as FirebaseFirestore
                val roomRepository = providerB.get() as AppPrefs
                FirestoreUserRepository(interactor, roomRepository)
            }
            4 -> {
                val context = providerA.get() as FirebaseFirestore
                val mapper = providerB.get() as UserMapper
                FirestoreCoinsRepository(context, mapper)
            }
            5 -> {
                val firebaseService = providerA.get() as CoinsRepository
                val remoteRepository = providerB.get() as CaltaLiaPurchaseRepository
                LevelUnlockManager(firebaseService, remoteRepository)
            }
            6 -> {
                val interactor = providerA.get() as CharacterInteractor
                val repository = providerB.get() as PaywallManager
                CurrentTasksViewModel(interactor, repository)
            }
            7 -> {
                val roomRepository = providerA.get() as RemoteUserDataUpdater
                val remoteRepository = providerB.get() as UserLevelManager
                DailyBonusViewModel(roomRepository, remoteRepository)
            }
            8 -> {
                val remoteUserDataUseCase = providerA.get() as RemoteUserDataUpdater
                val userLevelManager = providerB.get() as UserLevelManager
                // Kinds 7 and 8 take the same two provider types but build different view models.
                // Here named arguments bind the values whatever the constructor's parameter order.
                UserLevelViewModel(
                    remoteUserDataUseCase = remoteUserDataUseCase,
                    userLevelManager = userLevelManager
                )
            }
            // The constructor takes providerB's PaywallManager first and providerA's
            // RemoteUserDataUpdater second, the reverse of the provider order; kind 10 does the
            // same.
            9 -> {
                val referralUseCase = providerA.get() as RemoteUserDataUpdater
                val interactor = providerB.get() as PaywallManager
                PaywallViewModel(interactor, referralUseCase)
            }
            10 -> {
                val roomRepository = providerA.get() as RemoteUserDataUpdater
                val repository = providerB.get() as PaywallManager
                PaywallOfferViewModel(repository, roomRepository)
            }
            11 -> {
                val galleryImageInteractor = providerA.get() as GalleryImageInteractor
                val aPaywallManager = providerB.get() as PaywallManager
                GalleryImageViewModel(galleryImageInteractor, aPaywallManager)
            }
            else -> {
                // Every kind not matched above lands here, including negatives and values above
                // 11. Unlike kinds 9 and 10, this branch expects the PaywallManager from providerA
                // and the RemoteUserDataUpdater from providerB.
                val remoteSubscriptionsRepository = providerA.get() as PaywallManager
                val referralUseCase = providerB.get() as RemoteUserDataUpdater
                RubiesViewModel(remoteSubscriptionsRepository, referralUseCase)
            }
        }
    }
}
