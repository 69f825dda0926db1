/*
 * Builds one of nine objects, picked by type, from three InstanceProviders: each branch calls the
 * first, second and third get() once in that order and casts the results to the constructor's
 * parameter types. Types 0–4 make ad managers and repositories, 5 and above make view models, and
 * any value outside 0–7 builds a ToolbarViewModel.
 */
package app.provider

import android.app.Application
import app.chat.dao.ChatHistoryDao
import app.chat.dao.OpenImagesDao
import app.chat.dao.OpenTomorrowGalleryDao
import app.chat.dao.WidgetCharacterDao
import app.core.AppPrefs
import app.injection.BillingImageInteractor
import app.injection.CharacterInteractor
import app.injection.ChatInteractor
import app.injection.PaywallManager
import app.injection.RemoteUserDataUpdater
import app.progress.CreatedGirlsRepository
import app.progress.OpenGalleryRepository
import app.progress.WidgetRepository
import app.characterdetails.CharacterDetailsViewModel
import app.gifts2.GiftsViewModel
import app.injection.UserLevelManager
import ui.toolbar.ToolbarViewModel
import factory.InstanceFactory
import inject.InstanceProvider
import mapping.GirlMapper
import paywall2.PaywallViewModel

/**
 * Creates the instance selected by [type] from three dependencies.
 */
class ServiceProviderFactory(
    firstProvider: InstanceFactory,
    secondProvider: InstanceFactory,
    thirdProvider: InstanceFactory,
    val type: Int
) : InstanceFactory {

    /**
     * The constructor takes InstanceFactory values and stores them as InstanceProvider, which
     * compiles only because InstanceFactory is a subtype of InstanceProvider; every get() call
     * goes through these fields.
     */
    val firstProvider: InstanceProvider = firstProvider
    val secondProvider: InstanceProvider = secondProvider
    val thirdProvider: InstanceProvider = thirdProvider

    override fun get(): Any = when (type) {

        // All three values are fetched before any cast, so a wrong type fails only when the
        // constructor call is built, after every provider has been asked.
        0 -> {
            val app = firstProvider.get()
            val ids = secondProvider.get()
            val prefs = thirdProvider.get()
            InterstitialAdManager(app as Application, ids as AdsPreferenceInitializer, prefs as AppPrefs)
        }

        // Here each value is cast as it is fetched, so a wrong type stops before the later
        // providers run, and the checked values are not passed on: RewardAdManager is built with
        // no arguments, as is WidgetRepository in type 4.
        1 -> {
            val app = firstProvider.get() as Application
            val ids = secondProvider.get() as AdsPreferenceInitializer
            val prefs = thirdProvider.get() as AppPrefs
            RewardAdManager()
        }

        2 -> {
            val imagesDao = firstProvider.get()
            val storage = secondProvider.get()
            val gallery = thirdProvider.get()
            OpenGalleryRepository(
                imagesDao as OpenImagesDao,
                storage as AppPrefs,
                gallery as OpenTomorrowGalleryDao
            )
        }

        3 -> {
            val historyDao = firstProvider.get()
            val galleryDao = secondProvider.get()
            val puller = thirdProvider.get()
            CreatedGirlsRepository(
                historyDao as ChatHistoryDao,
                galleryDao as OpenTomorrowGalleryDao,
                puller as GirlMapper
            )
        }

        4 -> {
            val widgetDao = firstProvider.get() as WidgetCharacterDao
            val puller = secondProvider.get() as GirlMapper
            val storage = thirdProvider.get() as AppPrefs
            WidgetRepository()
        }

        5 -> {
            val app = firstProvider.get()
            val coroutineLauncher = secondProvider.get()
            val trio = thirdProvider.get()
            // Argument order matters: the first provider must yield a PaywallManager, the second a
            // BillingImageInteractor and the third a RemoteUserDataUpdater.
            PaywallViewModel(
                app as PaywallManager,
                coroutineLauncher as BillingImageInteractor,
                trio as RemoteUserDataUpdater
            )
        }

        6 -> {
            val paywall = firstProvider.get()
            val interactor = secondProvider.get()
            val updater = thirdProvider.get()
            CharacterDetailsViewModel(
                paywall as CharacterInteractor,
                interactor as ChatInteractor,
                updater as PaywallManager
            )
        }

        7 -> {
            val userLevelHolder = firstProvider.get()
            val premiumHolder = secondProvider.get()
            val recipient = thirdProvider.get()
            GiftsViewModel(
                userLevelHolder as UserLevelManager,
                premiumHolder as PaywallManager,
                recipient as RemoteUserDataUpdater
            )
        }

        else -> {
            // Go by the casts: the first provider must yield a UserLevelManager and the second a
            // PaywallManager, the same order as type 7.
            val premiumHolder = firstProvider.get()
            val userLevelHolder = secondProvider.get()
            val recipient = thirdProvider.get()
            ToolbarViewModel(
                premiumHolder as UserLevelManager,
                userLevelHolder as PaywallManager,
                recipient as RemoteUserDataUpdater
            )
        }
    }
}
