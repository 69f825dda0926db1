/*
 * Wires the app's dependencies by hand with Dagger's provider types. The init block assigns every
 * provider field, starting from the single Application and building database DAOs, preference
 * stores, Firestore-backed repositories, interactors and ViewModel constructors.
 * DoubleCheck-wrapped providers hold the shared DAOs and repositories, while plain lambdas build
 * fresh interactors and view models on each get, so long-lived state sits in the repositories
 * rather than in what a screen receives. createViewModelFactory collects the ViewModel providers
 * into a class-keyed map inside a ViewModelFactory. The inject methods give each screen a new
 * factory and, for most screens, a new SettingsEntity over the one shared LevelUnlockManager.
 */
package app.injection

import android.app.Application
import dagger.internal.DoubleCheck
import dagger.internal.InstanceFactory
import dagger.internal.MapBuilder
import javax.inject.Provider
import app.config.AppDataPrefs
import app.progress.AppStateRepository
import app.data.dao.FreeMessagesDao
import app.chat.dao.ChatHistoryDao
import app.chat.dao.OpenImagesDao
import app.chat.dao.OpenTomorrowGalleryDao
import app.core.AppPrefs
import app.dispatch.DispatchHelper
import app.progress.ChatHistoryRepository
import app.progress.CreatedGirlsRepository
import app.progress.FirestoreCoinsRepository
import app.progress.FreeMessagesRepository
import app.progress.LevelUnlockManager
import app.progress.OpenGalleryRepository
import app.response.CoinsRepository
import app.response.ImagesForCreationRepository
import app.response.UserLevelRepository
import usecase.SettingsEntity
import app.support.MainFragmentActions
import app.util.NotificationCounter
import app.util.ViewModelFactory
import app.chat.coroutines.ChatViewModel
import app.splash.SplashViewModel
import app.characterdetails.CharacterDetailsVM
import app.ui.callbacks.GalleryVM
import selvolor.OnboardingViewModel
import app.levels.LevelsViewModel
import dailybonus.DailyBonusViewModel
import app.gifts2.GiftsViewModel
import mapping.GirlMapper
import app.mapper.GirlModelMapper
import mapping.MessageMapper
import mapping.UserMapper
import app.character.create.CharacterScreenProvider
import app.character.create.CreateCharacterViewModel
import app.specialcharacter.SpecialCharacterViewModelFactory
import com.google.firebase.firestore.FirebaseFirestore
import com.tordavan.chatgirlfriend.App
import com.tordavan.chatgirlfriend.data.push_worker.GreetingMessageWorker
import com.tordavan.chatgirlfriend.presentation.ui.MainActivity
import com.tordavan.chatgirlfriend.presentation.ui.dialogs.current_tasks.CurrentTasksDialog
import com.tordavan.chatgirlfriend.presentation.ui.dialogs.daily_bonus_received.DailyBonusReceivedDialog
import com.tordavan.chatgirlfriend.presentation.ui.dialogs.daily_bonus_received.last_day_dialog.DailyBonusReceivedLastDayDialog
import com.tordavan.chatgirlfriend.presentation.ui.dialogs.daily_dialog_1.DailyBonusDialog1
import com.tordavan.chatgirlfriend.presentation.ui.dialogs.daily_dialog_2.DailyBonusDialog2
import com.tordavan.chatgirlfriend.presentation.ui.fragments.character_result.CharacterResultFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.renvavia.RenvaViaFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.characterdetails.CharacterDetailsFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.chat.ChatFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.create_character.CreateCharacterFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.create_character_loading.CreateVelriRaFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.gallery.GalleryFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.gallery_image.GalleryImageFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.gifts.giftbottomsheet.NewGiftsBottomSheet
import com.tordavan.chatgirlfriend.presentation.ui.fragments.levels.LevelsFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.name_for_character.JalleMexFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.newmain.NewMainFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding.choosepersonality.ChoosePersonalityFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding.vallalix.VallaLixFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding.girlfriendhastobe.GirlfriendHasToBeFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding.loadsofdiverse.LoadsOfDiverseFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding.notificationpermission.OnboardingNotificationPermissionFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding.roleplay.RolePlayFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding.spicymessages.SpicyMessagesFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding.username.UserNameFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding.welcomescreen.WelcomeFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding2.ask_every_day.AskEveryDayFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding2.confetti.ConfettiFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding2.fantasize_night.FantasizeAtNightFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding2.find_more_than_friend.FindMoreThanFriendFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding2.generate_ai_girl.VallaLixFragment2
import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding2.lets_create_your_girlfriend.LetsCreateYourAiGirlfriendFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding2.loadsofdiverse.LoadsOfDiverseFragment2
import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding2.most_attractive.MostAttractiveToYouFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding2.partner_has_to_be.PartnerHasToBeFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding2.personalizedaigirlfriend.PersonalizedAiGirlfriendFragment2
import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding2.pronoun.BrareLorFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding2.protected_secrets.SecretsAreProtectedFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding2.receive_spicy_messages.ReceiveSpicyMessagesFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding2.roleplay.RolePlayFragment2
import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding2.select_goal.SelectGoalFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding2.select_interests.SelectInterestsFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding2.talk_more_about.FenbeVelFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding2.username.UserNameFragment2
import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding2.vulgar_and_pleasant_topics.VulgarAndPleasantFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding2.welcomescreen.WelcomeFragment2
import com.tordavan.chatgirlfriend.presentation.ui.fragments.relationship.RelationshipFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.rubies.RubiesFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.select_character_interests.SelectCharacterInterestsFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.select_character_interests.SelectCharacterInterestsFragment_MembersInjector
import com.tordavan.chatgirlfriend.presentation.ui.fragments.special_character.SpecialCharacterFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.special_character.SpecialCharacterViewModel
import com.tordavan.chatgirlfriend.presentation.ui.fragments.splash.SplashFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.toolbar.ToolbarNestedFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.write_bio.VelleVelFragment

/**
 * The Application is its only input; everything else is built from it or from
 * FirebaseFirestore.getInstance(). The DoubleCheck singletons live in this instance's fields, so a
 * second AppComponentImpl would build and cache its own separate repositories.
 */
class AppComponentImpl
    (
    val application: Application
) : ComponentInjector {

    // Sets the App's preferences and its MainFragmentActions. Reading charactersRepositoryProvider
    // here builds the shared characters repository and its DAOs if no screen has built them yet.
    override fun injectApp(app: App) {
        // Built directly rather than through appConfigFactory, so the App holds its own
        // AppDataPrefs, separate from the one each view model receives.
        app.appPreferences = AppDataPrefs(application)
        // This is the same cached CreatedGirlsRepository that every CharacterInteractor wraps, so
        // MainFragmentActions and the screens work against one repository object.
        val repository = charactersRepositoryProvider.get()
        app.adConfig = MainFragmentActions().apply {
            target = repository
        }
    }

    // InstanceFactory keeps the Application and returns that same object on every get.
    val contextProvider: Provider<Application>
    // Read only by the characters repository; chatHistoryDaoProvider below makes its own separate
    // chatHistoryDao() call for the chat repository.
    val characterDaoProvider: Provider<ChatHistoryDao>
    val userPreferencesProvider: Provider<OpenTomorrowGalleryDao>
    val appConfigFactory: Provider<AppDataPrefs>
    val remoteSourceFactory: Provider<GirlMapper>
    // A DoubleCheck singleton, also read by injectApp, the worker injection and every
    // CharacterInteractor.
    val charactersRepositoryProvider: Provider<CreatedGirlsRepository>
    val firestoreProvider: Provider<FirebaseFirestore>
    val authClientProvider: Provider<UserMapper>
    val userRepositoryProvider: Provider<CoinsRepository>
    val userLevelUseCaseProvider: Provider<UserLevelRepository>
    val chatHistoryDaoProvider: Provider<ChatHistoryDao>
    val settingsRepositoryProvider: Provider<AppPrefs>
    val chatRepositoryProvider: Provider<ChatHistoryRepository>
    // A plain provider, so each read creates a new ChatInteractor; the ChatHistoryRepository
    // inside it is the shared one.
    val chatSourceFactory: Provider<ChatInteractor>
    val purchaseStorageProvider: Provider<FreeMessagesDao>
    val billingRepositoryProvider: Provider<FreeMessagesRepository>
    val userLevelUseCaseFactory: Provider<SettingsEntity>
    val userUseCaseFactory: Provider<RemoteUserDataUpdater>
    val settingsProviderFactory: Provider<AppPrefs>
    val chatViewModelFactory: Provider<ChatViewModel>
    val characterSourceFactory: Provider<CharacterInteractor>
    val splashViewModelFactory: Provider<SplashViewModel>
    val characterDetailsViewModelFactory: Provider<CharacterDetailsVM>
    val galleryDaoProvider: Provider<OpenImagesDao>
    val galleryRepositoryProvider: Provider<OpenGalleryRepository>
    val galleryDataFactory: Provider<GalleryInteractor>
    val galleryViewModelFactory: Provider<GalleryVM>
    val rewardsRepositoryProvider: Provider<ImagesForCreationRepository>
    val rewardsUseCaseFactory: Provider<ImagesForCreationHolder>
    val onboardingViewModelFactory: Provider<OnboardingViewModel>
    val levelsViewModelFactory: Provider<LevelsViewModel>
    val dailyBonusViewModelFactory: Provider<DailyBonusViewModel>
    val giftsViewModelFactory: Provider<GiftsViewModel>
    // Built once in init and stored as an object, not as a lambda, so every map from
    // createViewModelFactory holds this same instance for CreateCharacterViewModel.
    val characterScreenProvider: CharacterScreenProvider
    val specialCharacterViewModelFactory: SpecialCharacterViewModelFactory

    init {
        // DoubleCheck providers build their value once; the plain Provider lambdas build a new one
        // on every get. The DAOs all come from the one database DispatchHelper opens.
        contextProvider = InstanceFactory.create(application)
        // Each of these DAO providers calls DispatchHelper.getDatabase on its first get only.
        // Later gets return the cached DAO without calling the database helper again.
        characterDaoProvider = DoubleCheck.provider(Provider { DispatchHelper.getDatabase(contextProvider.get()).chatHistoryDao() })
        // userPreferencesProvider is read later by both the characters and the gallery
        // repositories, so it has to be assigned before either of them.
        userPreferencesProvider = DoubleCheck.provider(Provider { DispatchHelper.getDatabase(contextProvider.get()).openTomorrowGalleryDao() })
        // No caching here: splash, onboarding, levels and the new main view model factory each
        // receive a newly built AppDataPrefs.
        appConfigFactory = Provider { AppDataPrefs(contextProvider.get()) }
        remoteSourceFactory = Provider { GirlMapper() }
        // Because the provider is wrapped, its GirlMapper is created once, together with the
        // repository, and kept with it.
        charactersRepositoryProvider = DoubleCheck.provider(Provider {
            CreatedGirlsRepository(characterDaoProvider.get(), userPreferencesProvider.get(), remoteSourceFactory.get())
        })
        // firestoreProvider is shared by the coins and the chat history repositories.
        firestoreProvider = DoubleCheck.provider(Provider { FirebaseFirestore.getInstance() })
        authClientProvider = DoubleCheck.provider(Provider { UserMapper() })
        // Coins are read and written through the shared Firestore instance and the single cached
        // UserMapper.
        userRepositoryProvider = DoubleCheck.provider(Provider { FirestoreCoinsRepository(firestoreProvider.get(), authClientProvider.get()) })
        // Every SettingsEntity and UserLevelManager in this class wraps the one LevelUnlockManager
        // cached here, so whatever it holds is shared across screens. Its AppStateRepository is
        // also built only once, separately from the ones provideChatSettings creates on each call.
        userLevelUseCaseProvider = DoubleCheck.provider(Provider {
            LevelUnlockManager(userRepositoryProvider.get(), AppStateRepository(application))
        })
        // A second cached chatHistoryDao() result, independent of characterDaoProvider's cache;
        // the chat repository below reads only this one.
        chatHistoryDaoProvider = DoubleCheck.provider(Provider { DispatchHelper.getDatabase(contextProvider.get()).chatHistoryDao() })
        settingsRepositoryProvider = DoubleCheck.provider(Provider { AppPrefs(contextProvider.get()) })
        // provideChatSettings() runs only when the repository is first built, so the chat
        // repository keeps that one PaywallManager for its lifetime, while view models get a new
        // one each time they are created.
        chatRepositoryProvider = DoubleCheck.provider(Provider {
            ChatHistoryRepository(
                chatHistoryDaoProvider.get(),
                MessageMapper(),
                firestoreProvider.get(),
                settingsRepositoryProvider.get(),
                application,
                charactersRepositoryProvider.get(),
                provideChatSettings()
            )
        })
        // Chat and character-details view models each get their own ChatInteractor, but all of
        // them sit on the same ChatHistoryRepository.
        chatSourceFactory = Provider { ChatInteractor(chatRepositoryProvider.get()) }
        purchaseStorageProvider = DoubleCheck.provider(Provider { DispatchHelper.getDatabase(contextProvider.get()).freeMessagesDao() })
        // Free-message counts go through the cached freeMessagesDao and the Application.
        billingRepositoryProvider = DoubleCheck.provider(Provider { FreeMessagesRepository(application, purchaseStorageProvider.get()) })
        // Kept local because only chatViewModelFactory takes it.
        val billingFactory = Provider { FreeMessageInteractor(billingRepositoryProvider.get()) }
        // Gives the same kind of object the inject methods build inline, a new SettingsEntity
        // around the shared LevelUnlockManager.
        userLevelUseCaseFactory = Provider { SettingsEntity(userLevelUseCaseProvider.get()) }
        // Most view models below take this updater. Each get wraps the shared
        // FirestoreCoinsRepository in a new RemoteUserDataUpdater.
        userUseCaseFactory = Provider { RemoteUserDataUpdater(userRepositoryProvider.get()) }
        // This copies the provider reference at this moment, so settingsRepositoryProvider must
        // already be assigned above. Both names then lead to the same DoubleCheck and the same
        // AppPrefs.
        settingsProviderFactory = settingsRepositoryProvider
        // The chat screen's view model: chat, free messages, user level, coins, moderation and the
        // application, in its constructor's order.
        chatViewModelFactory = Provider {
            ChatViewModel(
                chatSourceFactory.get(),
                billingFactory.get(),
                userLevelUseCaseFactory.get(),
                userUseCaseFactory.get(),
                settingsProviderFactory.get(),
                application
            )
        }
        // Most ViewModel factories below take this one.
        characterSourceFactory = Provider { CharacterInteractor(charactersRepositoryProvider.get()) }
        // Each splash view model gets a new CharacterInteractor, a new AppDataPrefs and a new
        // RemoteUserDataUpdater. The repositories behind them are the shared ones.
        splashViewModelFactory = Provider {
            SplashViewModel(characterSourceFactory.get(), appConfigFactory.get(), userUseCaseFactory.get())
        }
        // Combines character and chat access; both interactors are created fresh for each view
        // model.
        characterDetailsViewModelFactory = Provider { CharacterDetailsVM(characterSourceFactory.get(), chatSourceFactory.get()) }
        galleryDaoProvider = DoubleCheck.provider(Provider { DispatchHelper.getDatabase(contextProvider.get()).openImagesDao() })
        // The gallery repository shares AppPrefs with the chat repository and the
        // OpenTomorrowGalleryDao with the characters repository, so the two repositories see the
        // same stored rows of that table.
        galleryRepositoryProvider = DoubleCheck.provider(Provider {
            OpenGalleryRepository(galleryDaoProvider.get(), settingsRepositoryProvider.get(), userPreferencesProvider.get())
        })
        galleryDataFactory = Provider { GalleryInteractor(galleryRepositoryProvider.get()) }
        // Each GalleryVM creation also builds a new CharacterEntity and a new PaywallManager
        // through provideChatSettings.
        galleryViewModelFactory = Provider {
            GalleryVM(
                galleryDataFactory.get(),
                characterSourceFactory.get(),
                userLevelUseCaseFactory.get(),
                userUseCaseFactory.get(),
                app.domain.CharacterEntity(),
                provideChatSettings()
            )
        }
        // The images offered while creating a character have no data behind them in this version.
        rewardsRepositoryProvider = DoubleCheck.provider(Provider { object : ImagesForCreationRepository {} })
        // Each holder is new, but all of them wrap the single empty repository object cached just
        // above.
        rewardsUseCaseFactory = Provider { ImagesForCreationHolder(rewardsRepositoryProvider.get()) }
        // characterSourceFactory.get() is called twice, which gives two separate
        // CharacterInteractor objects over the one CreatedGirlsRepository.
        onboardingViewModelFactory = Provider {
            OnboardingViewModel(
                characterSourceFactory.get(),
                appConfigFactory.get(),
                rewardsUseCaseFactory.get(),
                characterSourceFactory.get(),
                galleryDataFactory.get(),
                userLevelUseCaseFactory.get()
            )
        }
        // Levels combine the user level, the characters, the creation images and a new
        // AppDataPrefs.
        levelsViewModelFactory = Provider {
            LevelsViewModel(
                userLevelUseCaseFactory.get(),
                characterSourceFactory.get(),
                rewardsUseCaseFactory.get(),
                appConfigFactory.get()
            )
        }
        // Built with no dependencies.
        dailyBonusViewModelFactory = Provider { DailyBonusViewModel() }
        // provideMessageStore and provideChatSettings run on each creation, so every
        // GiftsViewModel gets its own UserLevelManager and PaywallManager.
        giftsViewModelFactory = Provider { GiftsViewModel(provideMessageStore(), provideChatSettings(), userUseCaseFactory.get()) }
        // The character screens map with GirlModelMapper, the repositories with GirlMapper.
        val characterMapperFactory = Provider { GirlModelMapper }
        // Receives providers rather than built values, so the objects are created only when this
        // provider builds a view model. The same CharacterEntity lambda creates a new instance on
        // each read.
        characterScreenProvider = CharacterScreenProvider(
            userLevelUseCaseFactory,
            userUseCaseFactory,
            characterSourceFactory,
            characterMapperFactory,
            // The fifth source is the moderation use case, as for the gallery.
            Provider { app.domain.CharacterEntity() }
        )
        // Takes the same providers except the moderation one, in a different order: the mapper
        // comes first here.
        specialCharacterViewModelFactory = SpecialCharacterViewModelFactory(
            characterMapperFactory,
            userUseCaseFactory,
            userLevelUseCaseFactory,
            characterSourceFactory
        )
    }

    // The paywall screens read the Caltalia paywalls through the application; each call builds a
    // new PaywallManager over them.
    override fun provideChatSettings(): PaywallManager = PaywallManager(AppStateRepository(application))

    // Another name for provideChatSettings; it also builds a new PaywallManager on each call.
    override fun provideCaltaLiaUseCase(): PaywallManager = provideChatSettings()

    // Each call creates a new UserLevelManager, but all of them wrap the single cached
    // LevelUnlockManager.
    override fun provideMessageStore(): UserLevelManager = UserLevelManager(userLevelUseCaseProvider.get())

    // Another name for provideMessageStore.
    override fun provideUserLevelUseCase(): UserLevelManager = provideMessageStore()

    // Builds a new map and a new ViewModelFactory on each call.
    override fun provideViewModelFactory(): ViewModelFactory = createViewModelFactory()

    // Equivalent to userLevelUseCaseFactory.get(): a new SettingsEntity over the shared
    // LevelUnlockManager.
    fun createUserLevelUseCase(): SettingsEntity {
        return SettingsEntity(userLevelUseCaseProvider.get())
    }

    // Maps every ViewModel class to the factory that creates it.
    fun createViewModelFactory(): ViewModelFactory {
        // 10 equals the number of builder.put calls below. Keep the two in step when a ViewModel
        // entry is added or removed.
        val expectedSize = 10
        // Keys are Class objects, so view models that share a simple name but sit in different
        // packages get separate entries.
        val builder = MapBuilder.newMapBuilder<Class<*>, Provider<*>>(expectedSize)
        builder.put(ChatViewModel::class.java, chatViewModelFactory)
        builder.put(SplashViewModel::class.java, splashViewModelFactory)
        builder.put(CharacterDetailsVM::class.java, characterDetailsViewModelFactory)
        builder.put(GalleryVM::class.java, galleryViewModelFactory)
        // The report dialog's view model writes reports through the Firestore user repository.
        builder.put(report.RatingViewModel::class.java, Provider {
            // Each rating view model gets a new FirestoreUserRepository built over the shared
            // Firestore and AppPrefs.
            report.RatingViewModel(RatingHolder(app.progress.FirestoreUserRepository(firestoreProvider.get(), settingsRepositoryProvider.get())))
        })
        // The Caltalia paywall screens' view models; the billing page images have no source yet.
        builder.put(paywall2.PaywallViewModel::class.java, Provider {
            // The paywall view model takes a new PaywallManager, a BillingImageInteractor over an
            // empty repository object, and the remote user updater.
            paywall2.PaywallViewModel(
                provideChatSettings(),
                BillingImageInteractor(object : app.response.ImageForBillingPageRepository {}),
                userUseCaseFactory.get(),
            )
        })
        // Needs only the paywalls; each creation builds a new PaywallManager.
        builder.put(billing.BillingViewModel::class.java, Provider { billing.BillingViewModel(provideChatSettings()) })
        builder.put(OnboardingViewModel::class.java, onboardingViewModelFactory)
        builder.put(LevelsViewModel::class.java, levelsViewModelFactory)
        // The imported dailybonus.DailyBonusViewModel and app.dailybonus.DailyBonusViewModel on
        // the next entry are different classes, so they are two separate keys. The imported one
        // takes no arguments.
        builder.put(DailyBonusViewModel::class.java, dailyBonusViewModelFactory)
        // The received daily-bonus dialogs credit the coins and count the bonus for levels.
        builder.put(app.dailybonus.DailyBonusViewModel::class.java, Provider { app.dailybonus.DailyBonusViewModel(userUseCaseFactory.get(), provideMessageStore()) })
        builder.put(GiftsViewModel::class.java, giftsViewModelFactory)
        // Rubies use the paywalls and the remote user updater.
        builder.put(app.rubies.RubiesViewModel::class.java, Provider { app.rubies.RubiesViewModel(provideChatSettings(), userUseCaseFactory.get()) })
        // The value is the characterScreenProvider object from init, so all ViewModelFactory maps
        // share that same provider.
        builder.put(CreateCharacterViewModel::class.java, characterScreenProvider)
        // The customization paywall reports its purchase to the creator flow's view model.
        builder.put(characters.CharacterCreatorViewModel::class.java, Provider {
            // Takes a fresh GirlMapper from remoteSourceFactory, the repository-side mapper, not
            // GirlModelMapper.
            characters.CharacterCreatorViewModel(
                remoteSourceFactory.get(), provideChatSettings(), characterSourceFactory.get(), userUseCaseFactory.get(), provideMessageStore()
            )
        })
        // As on the previous entry, the value is the single factory object built in init.
        builder.put(SpecialCharacterViewModel::class.java, specialCharacterViewModelFactory)
        // The onboarding's generated girl (VallaLix, PersonalizedAiGirlfriend and the onboarding paywalls).
        builder.put(app.alvorix.CreateGirlViewModel::class.java, Provider {
            // Each creation builds a new ad chain: InterstitialAdManager over the Application, a
            // new AdsPreferenceInitializer and the shared AppPrefs, then InterstitialAdModule and
            // InterstitialAdLoader around it. It also gets a new RewardAdLoader, and two separate
            // CharacterInteractor objects from the two characterSourceFactory reads.
            app.alvorix.CreateGirlViewModel(
                characterSourceFactory.get(),
                provideChatSettings(),
                app.domain.RewardAdLoader(),
                settingsProviderFactory.get(),
                rewardsUseCaseFactory.get(),
                app.injection.InterstitialAdLoader(
                    app.progress.InterstitialAdModule(
                        application,
                        app.provider.InterstitialAdManager(application, app.provider.AdsPreferenceInitializer(application), settingsProviderFactory.get()),
                    )
                ),
                characterSourceFactory.get(),
                galleryDataFactory.get(),
                provideMessageStore(),
            )
        })
        // The NewMainViewModelFactory is created anew with each map. It gets providers rather than
        // values, including characterSourceFactory twice and a lambda that yields a new
        // PaywallManager on each get.
        builder.put(app.newmain.NewMainViewModel::class.java, app.newmain.NewMainViewModelFactory(
            characterSourceFactory, characterSourceFactory, appConfigFactory, chatSourceFactory, contextProvider,
            Provider { provideChatSettings() }
        ))
        // The toolbar combines the user level, the paywalls and the remote user updater.
        builder.put(ui.toolbar.ToolbarViewModel::class.java, Provider {
            ui.toolbar.ToolbarViewModel(provideMessageStore(), provideChatSettings(), userUseCaseFactory.get())
        })
        builder.put(app.gallery3.GalleryImageViewModel::class.java, Provider {
            // The image interactor wraps a new ApplicationHolder around the same Application
            // object.
            app.gallery3.GalleryImageViewModel(GalleryImageInteractor(app.progress.ApplicationHolder(contextProvider.get())), provideChatSettings())
        })
        // After this call the map holds the 20 entries put above; it is handed straight to the new
        // ViewModelFactory.
        val map = builder.build()
        return ViewModelFactory(map)
    }

    // Onboarding screens with no view model get only the user-level use case. Each injection
    // creates a new SettingsEntity over the shared LevelUnlockManager.
    override fun injectWelcomeFragment(fragment: WelcomeFragment) {
        fragment.userLevelUseCase = SettingsEntity(userLevelUseCaseProvider.get())
    }




    // The ViewModelFactory is stored in the field named navigationHelper.
    override fun injectLetsCreateYourAiGirlfriendFragment(fragment: LetsCreateYourAiGirlfriendFragment) {
        fragment.userLevelUseCase = SettingsEntity(userLevelUseCaseProvider.get())
        fragment.navigationHelper = createViewModelFactory()
    }

    // Like WelcomeFragment, this screen gets only a new SettingsEntity.
    override fun injectSpicyMessagesFragment(fragment: SpicyMessagesFragment) {
        fragment.userLevelUseCase = SettingsEntity(userLevelUseCaseProvider.get())
    }


    // NotificationCounter is created for each injection from the Application.
    override fun injectVulgarAndPleasantFragment(fragment: VulgarAndPleasantFragment) {
        fragment.userLevelUseCase = SettingsEntity(userLevelUseCaseProvider.get())
        fragment.notificationCounter = NotificationCounter(application)
    }


    // Uses the wrapper types directly rather than SettingsEntity, so these fields get a new
    // UserLevelManager and a new PaywallManager.
    override fun injectChoosePersonalityFragment(fragment: ChoosePersonalityFragment) {
        // This screen's base keeps the user level as a UserLevelManager and needs the paywalls.
        fragment.userLevelUseCase = provideMessageStore()
        fragment.caltaLiaUseCase = provideChatSettings()
    }

    override fun injectSelectInterestsFragment(fragment: SelectInterestsFragment) {
        fragment.userLevelUseCase = SettingsEntity(userLevelUseCaseProvider.get())
    }

    override fun injectLoadsOfDiverseFragment(fragment: LoadsOfDiverseFragment) {
        fragment.userLevelUseCase = SettingsEntity(userLevelUseCaseProvider.get())
    }

    // The factory goes into the field named bioHelper.
    override fun injectVelleVelFragment(fragment: VelleVelFragment) {
        fragment.userLevelUseCase = SettingsEntity(userLevelUseCaseProvider.get())
        fragment.bioHelper = createViewModelFactory()
    }

    // The character-details screen resolves CharacterDetailsVM through this factory.
    override fun injectCharacterDetailsFragment(fragment: CharacterDetailsFragment) {
        fragment.userLevelUseCase = SettingsEntity(userLevelUseCaseProvider.get())
        fragment.viewModelFactory = createViewModelFactory()
      }


    // The factory is stored in the field named adapter.
    override fun injectGalleryImageFragment(fragment: GalleryImageFragment) {
        fragment.userLevelUseCase = SettingsEntity(userLevelUseCaseProvider.get())
        fragment.adapter = createViewModelFactory()
    }

    // The factory is stored in the field named eventBus.
    override fun injectGalleryFragment(fragment: GalleryFragment) {
        fragment.userLevelUseCase = SettingsEntity(userLevelUseCaseProvider.get())
        fragment.eventBus = createViewModelFactory()
    }

    // The main screen takes three objects: the user-level use case, the factory, and a
    // NotificationCounter in permissionHelper.
    override fun injectNewMainFragment(fragment: NewMainFragment) {
        fragment.userLevelUseCase =  SettingsEntity(userLevelUseCaseProvider.get())
        fragment.viewModelFactory = createViewModelFactory()
        fragment.permissionHelper = NotificationCounter(application)

     }

    // The chat screen gets a NotificationCounter in chatHelper and the ViewModelFactory in
    // mediaHelper.
    override fun injectChatFragment(fragment: ChatFragment) {
        fragment.userLevelUseCase = SettingsEntity(userLevelUseCaseProvider.get())
        fragment.chatHelper = NotificationCounter(application)
        fragment.mediaHelper = createViewModelFactory()

    }

    // SpecialCharacterViewModel comes from the shared specialCharacterViewModelFactory inside this
    // map.
    override fun injectSpecialCharacterFragment(fragment: SpecialCharacterFragment) {
        fragment.userLevelUseCase = SettingsEntity(userLevelUseCaseProvider.get())
        fragment.viewModelFactory = createViewModelFactory()
    }

    // The factory is stored in the field named appSettings.
    override fun injectJalleMexFragment(fragment: JalleMexFragment) {
        fragment.userLevelUseCase = SettingsEntity(userLevelUseCaseProvider.get())
        fragment.appSettings = createViewModelFactory()
     }

    // The factory is stored in the field named navigator.
    override fun injectRenvaViaFragment(fragment: RenvaViaFragment) {
        fragment.userLevelUseCase = SettingsEntity(userLevelUseCaseProvider.get())
        fragment.navigator = createViewModelFactory()
        }

    // The factory is not assigned directly here but written through
    // SelectCharacterInterestsFragment_MembersInjector.injectFactory.
    override fun injectSelectCharacterInterestsFragment(fragment: SelectCharacterInterestsFragment) {
        fragment.userLevelUseCase = SettingsEntity(userLevelUseCaseProvider.get())
        SelectCharacterInterestsFragment_MembersInjector.injectFactory(fragment, createViewModelFactory())
          }

    // The bottom sheet receives only the factory, in viewScope, and no user-level use case.
    override fun injectNewGiftsBottomSheet(fragment: NewGiftsBottomSheet) {
        fragment.viewScope = createViewModelFactory()
         }



    override fun injectAskEveryDayFragment(fragment: AskEveryDayFragment) {
        fragment.userLevelUseCase = SettingsEntity(userLevelUseCaseProvider.get())
    }

    // The creation-loading screen stores the factory in navigationHandler.
    override fun injectCreateVelriRaFragment(fragment: CreateVelriRaFragment) {
        fragment.userLevelUseCase = SettingsEntity(userLevelUseCaseProvider.get())
        fragment.navigationHandler = createViewModelFactory()
    }

    // The factory is stored in the field named navigator.
    override fun injectRelationshipFragment(fragment: RelationshipFragment) {
        fragment.userLevelUseCase = SettingsEntity(userLevelUseCaseProvider.get())
        fragment.navigator = createViewModelFactory()
          }

    // The NotificationCounter goes into the field named callback.
    override fun injectOnboardingNotificationPermissionFragment(fragment: OnboardingNotificationPermissionFragment) {
        fragment.userLevelUseCase = SettingsEntity(userLevelUseCaseProvider.get())
        fragment.callback = NotificationCounter(application)
    }

    // RubiesViewModel is among the entries of the factory given here.
    override fun injectRubiesFragment(fragment: RubiesFragment) {
        fragment.userLevelUseCase = SettingsEntity(userLevelUseCaseProvider.get())
        fragment.factory = createViewModelFactory()
          }

    // The factory is stored in the field named navigator.
    override fun injectCharacterResultFragment(fragment: CharacterResultFragment) {
        fragment.userLevelUseCase = SettingsEntity(userLevelUseCaseProvider.get())
        fragment.navigator = createViewModelFactory()
          }

    // The character-creation screen stores the factory in navigationHandler and a
    // NotificationCounter in dialogHelper.
    override fun injectCreateCharacterFragment(fragment: CreateCharacterFragment) {
        fragment.userLevelUseCase = SettingsEntity(userLevelUseCaseProvider.get())
        fragment.navigationHandler = createViewModelFactory()
        fragment.dialogHelper = NotificationCounter(application)

     }

    override fun injectUserNameFragment(fragment: UserNameFragment) {
        fragment.userLevelUseCase = SettingsEntity(userLevelUseCaseProvider.get())
     }

    // The factory is stored in the field named dataManager.
    override fun injectLevelsFragment(fragment: LevelsFragment) {
        fragment.userLevelUseCase = SettingsEntity(userLevelUseCaseProvider.get())
        fragment.dataManager = createViewModelFactory()
        }

    override fun injectUserNameFragment2(fragment: UserNameFragment2) {
        fragment.userLevelUseCase = SettingsEntity(userLevelUseCaseProvider.get())
        }

    // This onboarding screen gets a ViewModelFactory as well as the user-level use case.
    override fun injectFindMoreThanFriendFragment(fragment: FindMoreThanFriendFragment) {
        fragment.userLevelUseCase = SettingsEntity(userLevelUseCaseProvider.get())
        fragment.viewModelFactory = createViewModelFactory()
           }

    override fun injectRolePlayFragment(fragment: RolePlayFragment) {
        fragment.userLevelUseCase = SettingsEntity(userLevelUseCaseProvider.get())
        createViewModelFactory()
       }

    // Only the user-level use case is set for this screen.
    override fun injectRolePlayFragment2(fragment: RolePlayFragment2) {
        fragment.userLevelUseCase = SettingsEntity(userLevelUseCaseProvider.get())
    }

    override fun injectConfettiFragment(fragment: ConfettiFragment) {
        fragment.userLevelUseCase = SettingsEntity(userLevelUseCaseProvider.get())
        fragment.viewModelFactory = createViewModelFactory()
     }

    override fun injectGirlfriendHasToBeFragment(fragment: GirlfriendHasToBeFragment) {
        fragment.userLevelUseCase = SettingsEntity(userLevelUseCaseProvider.get())
        createViewModelFactory()
      }

    override fun injectLoadsOfDiverseFragment2(fragment: LoadsOfDiverseFragment2) {
        fragment.userLevelUseCase = SettingsEntity(userLevelUseCaseProvider.get())
    }

    // This screen gets both the user-level use case and a ViewModelFactory.
    override fun injectPersonalizedAiGirlfriendFragment2(fragment: PersonalizedAiGirlfriendFragment2) {
        fragment.userLevelUseCase = SettingsEntity(userLevelUseCaseProvider.get())
        fragment.viewModelFactory = createViewModelFactory()
      }

    // This screen gets both the user-level use case and a ViewModelFactory.
    override fun injectVallaLixFragment2(fragment: VallaLixFragment2) {
        fragment.userLevelUseCase = SettingsEntity(userLevelUseCaseProvider.get())
        fragment.viewModelFactory = createViewModelFactory()
          }

    override fun injectPartnerHasToBeFragment(fragment: PartnerHasToBeFragment) {
        fragment.userLevelUseCase = SettingsEntity(userLevelUseCaseProvider.get())
    }

    override fun injectWelcomeFragment2(fragment: WelcomeFragment2) {
        fragment.userLevelUseCase = SettingsEntity(userLevelUseCaseProvider.get())
    }

    override fun injectMostAttractiveToYouFragment(fragment: MostAttractiveToYouFragment) {
        fragment.userLevelUseCase = SettingsEntity(userLevelUseCaseProvider.get())
     }

    override fun injectBrareLorFragment(fragment: BrareLorFragment) {
        fragment.userLevelUseCase = SettingsEntity(userLevelUseCaseProvider.get())
    }

    override fun injectFenbeVelFragment(fragment: FenbeVelFragment) {
        fragment.userLevelUseCase = SettingsEntity(userLevelUseCaseProvider.get())
    }

    override fun injectSecretsAreProtectedFragment(fragment: SecretsAreProtectedFragment) {
        fragment.userLevelUseCase = SettingsEntity(userLevelUseCaseProvider.get())
        createViewModelFactory()
       }

    override fun injectReceiveSpicyMessagesFragment(fragment: ReceiveSpicyMessagesFragment) {
        fragment.userLevelUseCase = SettingsEntity(userLevelUseCaseProvider.get())
         }

    // Set up the same way as ChoosePersonalityFragment, and additionally given a ViewModelFactory.
    override fun injectVallaLixFragment(fragment: VallaLixFragment) {
        // This screen's base keeps the user level as a UserLevelManager and needs the paywalls.
        fragment.userLevelUseCase = provideMessageStore()
        fragment.caltaLiaUseCase = provideChatSettings()
        fragment.viewModelFactory = createViewModelFactory()
         }

    override fun injectFantasizeAtNightFragment(fragment: FantasizeAtNightFragment) {
        fragment.userLevelUseCase = SettingsEntity(userLevelUseCaseProvider.get())
    }

    override fun injectSelectGoalFragment(fragment: SelectGoalFragment) {
        fragment.userLevelUseCase = SettingsEntity(userLevelUseCaseProvider.get())
    }


    // The toolbar fragment stores the factory in prefs.
    override fun injectToolbarNestedFragment(fragment: ToolbarNestedFragment) {
        fragment.userLevelUseCase = SettingsEntity(userLevelUseCaseProvider.get())
        fragment.prefs = createViewModelFactory()
     }

    // Each get builds the shared characters or chat repository on first use and returns the cached
    // instance after that.
    override fun injectGreetingMessageWorker(worker: GreetingMessageWorker) {
        charactersRepositoryProvider.get()
        chatRepositoryProvider.get()
    }


    // The factory is stored in the field named prefs.
    override fun injectSplashFragment(fragment: SplashFragment) {
        fragment.userLevelUseCase = SettingsEntity(userLevelUseCaseProvider.get())
        fragment.prefs = createViewModelFactory()
         }

    // The activity gets only a ViewModelFactory and no user-level use case.
    override fun injectMainActivity(activity: MainActivity) {
        activity.viewModelFactory = createViewModelFactory()
    }

    // Both received-bonus dialogs get a new factory whose map includes
    // app.dailybonus.DailyBonusViewModel.
    override fun injectDailyBonusReceivedDialog(dialog: DailyBonusReceivedDialog) {
        dialog.viewModelFactory = createViewModelFactory()
    }

    override fun injectDailyBonusReceivedLastDayDialog(dialog: DailyBonusReceivedLastDayDialog) {
        dialog.viewModelFactory = createViewModelFactory()
    }

    // The tasks dialog gets only the factory.
    override fun injectCurrentTasksDialog(dialog: CurrentTasksDialog) {
        dialog.viewModelFactory = createViewModelFactory()
     }

    // The factory goes into the field named reward; DailyBonusDialog2 below is set up the same
    // way.
    override fun injectDailyBonusDialog1(dialog: DailyBonusDialog1) {
        dialog.reward = createViewModelFactory()
     }

    override fun injectDailyBonusDialog2(dialog: DailyBonusDialog2) {
        dialog.reward = createViewModelFactory()
         }



}
