/*
 * Builds the object chosen by type, 0 through 28 or any other value, from one InstanceProvider.
 * Each call of get() asks the provider once and casts the result to the type the chosen branch
 * needs, so a provider of the wrong kind fails with ClassCastException. Types 0–2, 5 and 13 take
 * the Application, 6–12 fetch a DAO from the database for the Application, and most of the rest
 * wrap a repository or interactor. Nothing is cached here; each get() builds again or repeats the
 * lookup.
 */
package app.provider

import android.app.Application
import app.chat.dao.OpenCharactersDao
import app.core.AppPrefs
import app.dispatch.DispatchHelper
import app.injection.BillingImageInteractor
import app.injection.CharacterInteractor
import app.injection.ChatInteractor
import app.injection.FreeMessageInteractor
import app.injection.GalleryImageInteractor
import app.injection.GalleryInteractor
import app.injection.ImagesForCreationHolder
import app.injection.InterstitialAdLoader
import app.injection.PaywallManager
import app.injection.RatingHolder
import app.injection.RemoteUserDataUpdater
import app.injection.RewardAdInteractor
import app.injection.SelectCharactersInteractor
import app.injection.UserLevelManager
import app.injection.WidgetInteractor
import app.progress.ApplicationHolder
import app.progress.AppStateRepository
import app.progress.FreeMessagesRepository
import app.progress.InterstitialAdModule
import app.progress.RewardAdRepository
import app.progress.SelectCharactersRepository
import app.progress.WidgetRepository
import app.response.PurchaseRepository
import app.response.ChatRepository
import app.response.CoinsRepository
import app.response.GalleryRepository
import app.response.GirlRepository
import app.response.ImageForBillingPageRepository
import app.response.ImagesForCreationRepository
import app.response.RatingRepository
import app.response.UserLevelRepository
import billing.BillingManager
import factory.InstanceFactory
import inject.InstanceProvider
import report.RatingViewModel
import timing.CoroutineDelay

/**
 * Creates the instance selected by [type] from a single dependency.
 */
class ProviderFactory(
    val provider: InstanceProvider,
    val type: Int
) : InstanceFactory {

    override fun get(): Any {
        // Any type outside 0 to 28, negative ones included, falls to the last branch and builds a
        // RatingViewModel from a RatingHolder, the kind type 23 produces.
        return when (type) {
            // Type 0 opens the ADS_PREFERENCE store as a side effect of construction.
            0 -> AdsPreferenceInitializer(
                provider.get() as Application
            )

            1 -> AppStateRepository(
                provider.get() as Application
            )

            2 -> ApplicationHolder(
                provider.get() as Application
            )

            // Here and in types 4, 25, 26 and 28, the provided value is only type-checked by the
            // cast; the result is built with no arguments.
            3 -> {
                provider.get() as RewardAdManager
                RewardAdRepository()
            }

            4 -> {
                provider.get() as OpenCharactersDao
                SelectCharactersRepository()
            }

            // Each call yields a separate AppPrefs object.
            5 -> AppPrefs(
                provider.get() as Application
            )

            // Types 6 through 12 follow one pattern: open the database for the Application, take
            // one DAO, pass it to CoroutineDelay.requireProvided, and return the DAO itself rather
            // than a repository.
            6 -> {
                val dao = DispatchHelper.getDatabase(
                    provider.get() as Application
                ).freeMessagesDao()
                CoroutineDelay.requireProvided(dao)
                dao
            }

            7 -> {
                val dao = DispatchHelper.getDatabase(
                    provider.get() as Application
                ).rewardImagesDao()
                CoroutineDelay.requireProvided(dao)
                dao
            }

            8 -> {
                val dao = DispatchHelper.getDatabase(
                    provider.get() as Application
                ).chatHistoryDao()
                CoroutineDelay.requireProvided(dao)
                dao
            }

            9 -> {
                val dao = DispatchHelper.getDatabase(
                    provider.get() as Application
                ).openCharactersDao()
                CoroutineDelay.requireProvided(dao)
                dao
            }

            10 -> {
                val dao = DispatchHelper.getDatabase(
                    provider.get() as Application
                ).openImagesDao()
                CoroutineDelay.requireProvided(dao)
                dao
            }

            11 -> {
                val dao = DispatchHelper.getDatabase(
                    provider.get() as Application
                ).openTomorrowGalleryDao()
                CoroutineDelay.requireProvided(dao)
                dao
            }

            12 -> {
                val dao = DispatchHelper.getDatabase(
                    provider.get() as Application
                ).widgetCharacterDao()
                CoroutineDelay.requireProvided(dao)
                dao
            }

            13 -> BillingManager(
                provider.get() as Application
            )

            // From here, each type takes the dependency named in its constructor call; type 14,
            // for example, needs the provider to yield a PurchaseRepository and returns a
            // PaywallManager around it.
            14 -> PaywallManager(
                provider.get() as PurchaseRepository
            )

            15 -> ChatInteractor(
                provider.get() as ChatRepository
            )

            16 -> FreeMessageInteractor(
                provider.get() as FreeMessagesRepository
            )

            // Type 17 is the only interactor built from an ApplicationHolder rather than a
            // repository, matching what type 2 produces.
            17 -> GalleryImageInteractor(
                provider.get() as ApplicationHolder
            )

            18 -> GalleryInteractor(
                provider.get() as GalleryRepository
            )

            19 -> CharacterInteractor(
                provider.get() as GirlRepository
            )

            20 -> BillingImageInteractor(
                provider.get() as ImageForBillingPageRepository
            )

            21 -> ImagesForCreationHolder(
                provider.get() as ImagesForCreationRepository
            )

            22 -> InterstitialAdLoader(
                provider.get() as InterstitialAdModule
            )

            23 -> RatingHolder(
                provider.get() as RatingRepository
            )

            24 -> RemoteUserDataUpdater(
                provider.get() as CoinsRepository
            )

            25 -> {
                provider.get() as RewardAdRepository
                RewardAdInteractor()
            }

            26 -> {
                provider.get() as SelectCharactersRepository
                SelectCharactersInteractor()
            }

            27 -> UserLevelManager(
                provider.get() as UserLevelRepository
            )

            28 -> {
                provider.get() as WidgetRepository
                WidgetInteractor()
            }

            else -> RatingViewModel(
                provider.get() as RatingHolder
            )
        }
    }
}
