package app.injection

import android.app.Application
import dagger.internal.DoubleCheck
import dagger.internal.InstanceFactory
import dagger.internal.MapBuilder
import javax.inject.Provider
import app.config.AppDataPrefs
import app.progress.AppStateRepository
import app.config.ConfigSwitchingFactory
import app.data.dao.CharacterDao
import app.data.local.CharacterListDao
import app.chat.dao.ChatHistoryDao
import app.data.local.GalleryDao
import app.data.local.PurchaseStorage
import app.data.local.UserPreferences
import app.data.remote.AuthClient
import app.data.remote.SourceSwitchingFactory
import app.data.repository.BillingRepositoryFactory
import app.data.repository.CharactersRepositoryFactory
import app.data.repository.ChatRepositoryFactory
import app.data.repository.DataSwitchingFactory
import app.data.repository.GalleryRepositoryFactory
import app.data.repository.ListSwitchingFactory
import app.data.repository.RepositorySwitchingFactory
import app.data.repository.RewardsRepositoryFactory
import app.data.repository.UserLevelRepositoryFactory
import app.data.repository.UserRepositoryFactory
import app.domain.repository.BillingRepository
import app.domain.repository.CharacterListRepository
import app.domain.repository.CharactersRepository
import app.domain.repository.ChatRepository
import app.domain.repository.GalleryRepository
import app.domain.repository.InterestsRepository
import app.domain.repository.RewardsRepository
import app.domain.repository.SettingsRepository
import app.response.UserLevelRepository
import app.domain.repository.UserRepository
import app.domain.usecase.GetCharacterListUseCaseFactory
import app.domain.usecase.GetInterestsUseCaseFactory
import app.domain.usecase.GetRewardsUseCaseFactory
import app.domain.usecase.GetUserLevelUseCaseFactory
import app.domain.usecase.GetUserUseCaseFactory
import usecase.SettingsEntity
import app.support.MainFragmentActions
import app.util.NotificationCounter
import app.util.ViewModelFactory
import app.chat.ChatViewModel
import app.chat.ChatViewModelFactory
import app.splash.SplashViewModel
import app.splash.SplashViewModelFactory
import app.newmain.NewMainViewModel
import app.newmain.NewMainViewModelFactory
import app.characterdetails.CharacterDetailsVMFactory
import app.characterdetails.CharacterDetailsVM
import app.ui.callbacks.GalleryVM
import app.gallery.GalleryViewModelFactory
import selvolor.OnboardingViewModel
import app.onboarding.OnboardingViewModelFactory
import app.interests.ChooseInterestsViewModel
import app.interests.ChooseInterestsViewModelFactory
import app.levels.LevelsViewModel
import app.levels.LevelsViewModelFactory
import app.loader.LoaderViewModel
import app.loader.LoaderViewModelFactory
import app.secondary.SecondaryViewModel
import app.settings.SettingsViewModel
import app.settings.SettingsViewModelFactory
import app.chatsettings.ChatSettingsViewModel
import dailybonus.DailyBonusViewModel
import app.profile.ProfileViewModel
import app.profile.ProfileViewModelFactory
import app.chatlist.ChatListViewModel
import app.chatlist.ChatListViewModelFactory
import app.gifts2.GiftsViewModel
import app.feature.FeatureViewModel
import app.feature.FeatureViewModelFactory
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
 * Builds the dependency graph once, in init, and hands pieces of it out through the inject
 * overloads.
 */
class AppComponentImpl
    (
    val application: Application
) : ComponentInjector {

    override fun injectApp(app: App) {
        // Each call assigns a new AppDataPrefs. init has already run during construction, so
        // charactersRepositoryProvider is set by the time this is called.
        app.appPreferences = AppDataPrefs(application)
        val repository = charactersRepositoryProvider.get()
        // The repository is resolved before MainFragmentActions is built, so the apply block
        // assigns a ready instance.
        app.adConfig = MainFragmentActions().apply {
            target = repository
        }
    }

    // Providers and factories are kept as fields so that every inject call reuses the same
    // provider objects instead of rebuilding the graph.
    val contextProvider: Provider<Application>
    val characterDaoProvider: Provider<CharacterDao>
    val userPreferencesProvider: Provider<UserPreferences>
    val appConfigFactory: ConfigSwitchingFactory
    val remoteSourceFactory: SourceSwitchingFactory
    val charactersRepositoryProvider: Provider<CharactersRepository>
    val firestoreProvider: Provider<FirebaseFirestore>
    val authClientProvider: Provider<AuthClient>
    val userRepositoryProvider: Provider<UserRepository>
    val userLevelUseCaseProvider: Provider<UserLevelRepository>
    val chatHistoryDaoProvider: Provider<ChatHistoryDao>
    val settingsRepositoryProvider: Provider<SettingsRepository>
    val chatRepositoryProvider: Provider<ChatRepository>
    val chatSourceFactory: DataSwitchingFactory
    val purchaseStorageProvider: Provider<PurchaseStorage>
    val billingRepositoryProvider: Provider<BillingRepository>
    val userLevelUseCaseFactory: GetUserLevelUseCaseFactory
    val userUseCaseFactory: GetUserUseCaseFactory
    val settingsProviderFactory: Provider<SettingsRepository>
    val chatViewModelFactory: ChatViewModelFactory
    val characterSourceFactory: SourceSwitchingFactory
    val splashViewModelFactory: SplashViewModelFactory
    val characterListDaoProvider: Provider<CharacterListDao>
    val characterListRepositoryProvider: Provider<CharacterListRepository>
    val newMainViewModelFactory: NewMainViewModelFactory
    val characterDetailsViewModelFactory: CharacterDetailsVMFactory
    val galleryDaoProvider: Provider<GalleryDao>
    val galleryRepositoryProvider: Provider<GalleryRepository>
    val galleryDataFactory: RepositorySwitchingFactory
    val galleryViewModelFactory: GalleryViewModelFactory
    val rewardsRepositoryProvider: Provider<RewardsRepository>
    val rewardsUseCaseFactory: GetRewardsUseCaseFactory
    val onboardingViewModelFactory: OnboardingViewModelFactory
    val interestsRepositoryProvider: Provider<InterestsRepository>
    val chooseInterestsViewModelFactory: ChooseInterestsViewModelFactory
    val levelsViewModelFactory: LevelsViewModelFactory
    val loaderViewModelFactory: LoaderViewModelFactory
    val secondaryViewModelFactory: StorageSwitchingFactory
    val settingsViewModelFactory: SettingsViewModelFactory
    val chatSettingsViewModelFactory: DaoSwitchingFactory
    val dailyBonusViewModelFactory: PreferencesSwitchingFactory
    val profileViewModelFactory: ProfileViewModelFactory
    val chatListViewModelFactory: ChatListViewModelFactory
    val giftsViewModelFactory: ListSwitchingFactory
    val characterScreenProvider: CharacterScreenProvider
    val specialCharacterViewModelFactory: SpecialCharacterViewModelFactory

    // Every val above is assigned exactly once in this block, and Kotlin rejects reading one
    // before its assignment, so each provider must come after the providers it takes. For example,
    // chatRepositoryProvider needs chatHistoryDaoProvider, firestoreProvider,
    // charactersRepositoryProvider and settingsRepositoryProvider to be set before it. A new field
    // also needs its assignment here.
    init {
        // The numeric argument of the switching factories selects which binding they provide.
        contextProvider = InstanceFactory.create(application)
        characterDaoProvider = DoubleCheck.provider(ProvideCharacterDaoFactory(contextProvider))
        // userPreferencesProvider is read later by both CharactersRepositoryFactory and
        // GalleryRepositoryFactory, so it has to be assigned before either of them.
        userPreferencesProvider = DoubleCheck.provider(PreferencesSwitchingFactory(contextProvider, 0))
        appConfigFactory = ConfigSwitchingFactory(contextProvider, 0)
        remoteSourceFactory = SourceSwitchingFactory(contextProvider, appConfigFactory)
        charactersRepositoryProvider = DoubleCheck.provider(
            CharactersRepositoryFactory(characterDaoProvider, userPreferencesProvider, remoteSourceFactory)
        )
        // firestoreProvider is shared by UserRepositoryFactory and ChatRepositoryFactory.
        firestoreProvider = DoubleCheck.provider(ProvideFirestoreFactory.InstanceHolder.INSTANCE)
        authClientProvider = DoubleCheck.provider(ProvideAuthClientFactory.InstanceHolder.INSTANCE)
        userRepositoryProvider = DoubleCheck.provider(UserRepositoryFactory(firestoreProvider, authClientProvider))
        // Despite its name, this field holds a UserLevelRepository provider built from
        // userRepositoryProvider. It is the source for every SettingsEntity created below.
        userLevelUseCaseProvider = DoubleCheck.provider(UserLevelRepositoryFactory(userRepositoryProvider))
        chatHistoryDaoProvider = DoubleCheck.provider(ConfigSwitchingFactory(contextProvider, 1))
        settingsRepositoryProvider = DoubleCheck.provider(RepositorySwitchingFactory(contextProvider, 0))
        chatRepositoryProvider = DoubleCheck.provider(
            ChatRepositoryFactory(
                chatHistoryDaoProvider,
                firestoreProvider,
                charactersRepositoryProvider,
                settingsRepositoryProvider
            )
        )
        // DataSwitchingFactory appears with three indexes: 2 here over chatRepositoryProvider, 1
        // for the gallery DAO and 0 for the interests repository. Each index is paired with its
        // own first argument.
        chatSourceFactory = DataSwitchingFactory(chatRepositoryProvider, 2)
        purchaseStorageProvider = DoubleCheck.provider(StorageSwitchingFactory(contextProvider, 0))
        billingRepositoryProvider = DoubleCheck.provider(BillingRepositoryFactory(contextProvider, purchaseStorageProvider))
        // Kept local because only chatViewModelFactory takes it. Index 1 sets it apart from the
        // index 0 and 2 uses of the same class.
        val billingFactory = PreferencesSwitchingFactory(billingRepositoryProvider, 1)
        userLevelUseCaseFactory = GetUserLevelUseCaseFactory(userLevelUseCaseProvider)
        userUseCaseFactory = GetUserUseCaseFactory(userRepositoryProvider)
        settingsProviderFactory = settingsRepositoryProvider
        chatViewModelFactory = ChatViewModelFactory(
            chatSourceFactory,
            billingFactory,
            userLevelUseCaseFactory,
            userUseCaseFactory,
            settingsProviderFactory,
            contextProvider
        )
        // This is built from charactersRepositoryProvider alone, unlike remoteSourceFactory, which
        // takes contextProvider and appConfigFactory. Most ViewModel factories below take this
        // one.
        characterSourceFactory = SourceSwitchingFactory(charactersRepositoryProvider)
        splashViewModelFactory = SplashViewModelFactory(characterSourceFactory, appConfigFactory, userUseCaseFactory)
        characterListDaoProvider = DoubleCheck.provider(DaoSwitchingFactory(contextProvider, 0))
        characterListRepositoryProvider = DoubleCheck.provider(ListSwitchingFactory(characterListDaoProvider, 0))
        // Kept local because only newMainViewModelFactory uses it.
        val characterListUseCaseFactory = GetCharacterListUseCaseFactory(characterListRepositoryProvider)
        newMainViewModelFactory = NewMainViewModelFactory(
            characterSourceFactory,
            characterListUseCaseFactory,
            appConfigFactory,
            chatSourceFactory,
            contextProvider,
            settingsProviderFactory
        )
        characterDetailsViewModelFactory = CharacterDetailsVMFactory(characterSourceFactory, chatSourceFactory)
        galleryDaoProvider = DoubleCheck.provider(DataSwitchingFactory(contextProvider, 1))
        galleryRepositoryProvider = DoubleCheck.provider(
            GalleryRepositoryFactory(galleryDaoProvider, appConfigFactory, userPreferencesProvider)
        )
        // galleryDataFactory is shared by the gallery and onboarding ViewModel factories.
        galleryDataFactory = RepositorySwitchingFactory(galleryRepositoryProvider, 1)
        galleryViewModelFactory = GalleryViewModelFactory(
            galleryDataFactory,
            characterSourceFactory,
            userLevelUseCaseFactory,
            userUseCaseFactory,
            settingsProviderFactory
        )
        rewardsRepositoryProvider = DoubleCheck.provider(RewardsRepositoryFactory.InstanceHolder.INSTANCE)
        rewardsUseCaseFactory = GetRewardsUseCaseFactory(rewardsRepositoryProvider)
        // characterSourceFactory is passed in both the first and fourth positions. Arguments are
        // positional, so keep this order when editing the constructor call.
        onboardingViewModelFactory = OnboardingViewModelFactory(
            characterSourceFactory,
            appConfigFactory,
            rewardsUseCaseFactory,
            characterSourceFactory,
            galleryDataFactory,
            userLevelUseCaseFactory
        )
        interestsRepositoryProvider = DoubleCheck.provider(DataSwitchingFactory(contextProvider, 0))
        // Kept local because only chooseInterestsViewModelFactory uses it.
        val interestsUseCaseFactory = GetInterestsUseCaseFactory(interestsRepositoryProvider)
        chooseInterestsViewModelFactory = ChooseInterestsViewModelFactory(interestsUseCaseFactory, settingsProviderFactory)
        levelsViewModelFactory = LevelsViewModelFactory(
            userLevelUseCaseFactory,
            characterSourceFactory,
            rewardsUseCaseFactory,
            appConfigFactory
        )
        loaderViewModelFactory = LoaderViewModelFactory(userUseCaseFactory, userLevelUseCaseFactory)
        // The secondary, chat settings and daily bonus ViewModel factories reuse the switching
        // classes over userUseCaseFactory, with indexes 1, 1 and 2. The index, not the class,
        // tells them apart from the storage, DAO and preferences bindings built with index 0.
        secondaryViewModelFactory = StorageSwitchingFactory(userUseCaseFactory, 1)
        settingsViewModelFactory = SettingsViewModelFactory(userUseCaseFactory, userLevelUseCaseFactory)
        chatSettingsViewModelFactory = DaoSwitchingFactory(userUseCaseFactory, 1)
        dailyBonusViewModelFactory = PreferencesSwitchingFactory(userUseCaseFactory, 2)
        profileViewModelFactory = ProfileViewModelFactory(userUseCaseFactory, userLevelUseCaseFactory)
        chatListViewModelFactory = ChatListViewModelFactory(userUseCaseFactory, userLevelUseCaseFactory)
        // ListSwitchingFactory with index 1 serves the gifts ViewModel, while index 0 backs
        // characterListRepositoryProvider.
        giftsViewModelFactory = ListSwitchingFactory(characterSourceFactory, 1)
        characterScreenProvider = CharacterScreenProvider(
            userLevelUseCaseFactory,
            userUseCaseFactory,
            characterSourceFactory,
            remoteSourceFactory,
            settingsProviderFactory
        )
        specialCharacterViewModelFactory = SpecialCharacterViewModelFactory(
            remoteSourceFactory,
            userUseCaseFactory,
            userLevelUseCaseFactory,
            characterSourceFactory
        )
    }

    // The paywall screens read the Caltalia paywalls through the application; each call builds a
    // new PaywallManager over them.
    override fun provideChatSettings(): PaywallManager = PaywallManager(AppStateRepository(application))

    override fun provideCaltaLiaUseCase(): PaywallManager = provideChatSettings()

    override fun provideMessageStore(): UserLevelManager = UserLevelManager(userLevelUseCaseProvider.get())

    override fun provideUserLevelUseCase(): UserLevelManager = provideMessageStore()

    override fun provideViewModelFactory(): ViewModelFactory = createViewModelFactory()

    // Each call wraps a new SettingsEntity around userLevelUseCaseProvider.get(). The inject
    // methods below build the same value inline.
    fun createUserLevelUseCase(): SettingsEntity {
        return SettingsEntity(userLevelUseCaseProvider.get())
    }

    // Maps every ViewModel class to the factory that creates it.
    fun createViewModelFactory(): ViewModelFactory {
        // 19 equals the number of builder.put calls below. Keep the two in step when a ViewModel
        // entry is added or removed.
        val expectedSize = 19
        // Each call builds a new map and a new ViewModelFactory. The factories put into it are the
        // fields built once in init, so every screen gets its own ViewModelFactory over the same
        // shared factories.
        val builder = MapBuilder.newMapBuilder<Class<*>, Provider<*>>(expectedSize)
        builder.put(ChatViewModel::class.java, chatViewModelFactory)
        builder.put(SplashViewModel::class.java, splashViewModelFactory)
        builder.put(NewMainViewModel::class.java, newMainViewModelFactory)
        builder.put(CharacterDetailsVM::class.java, characterDetailsViewModelFactory)
        builder.put(GalleryVM::class.java, galleryViewModelFactory)
        builder.put(OnboardingViewModel::class.java, onboardingViewModelFactory)
        builder.put(ChooseInterestsViewModel::class.java, chooseInterestsViewModelFactory)
        builder.put(LevelsViewModel::class.java, levelsViewModelFactory)
        builder.put(LoaderViewModel::class.java, loaderViewModelFactory)
        builder.put(SecondaryViewModel::class.java, secondaryViewModelFactory)
        builder.put(SettingsViewModel::class.java, settingsViewModelFactory)
        builder.put(ChatSettingsViewModel::class.java, chatSettingsViewModelFactory)
        builder.put(DailyBonusViewModel::class.java, dailyBonusViewModelFactory)
        builder.put(ProfileViewModel::class.java, profileViewModelFactory)
        builder.put(ChatListViewModel::class.java, chatListViewModelFactory)
        builder.put(GiftsViewModel::class.java, giftsViewModelFactory)
        // This is the only entry whose factory is not a field built in init. It uses the shared
        // InstanceHolder.INSTANCE.
        builder.put(FeatureViewModel::class.java, FeatureViewModelFactory.InstanceHolder.INSTANCE)
        builder.put(CreateCharacterViewModel::class.java, characterScreenProvider)
        builder.put(SpecialCharacterViewModel::class.java, specialCharacterViewModelFactory)
        val map = builder.build()
        return ViewModelFactory(map)
    }

    override fun injectWelcomeFragment(fragment: WelcomeFragment) {
        fragment.userLevelUseCase = SettingsEntity(userLevelUseCaseProvider.get())
    }




    // Screens that create ViewModels also get a fresh ViewModelFactory from
    // createViewModelFactory(). Each fragment stores it under its own property name.
    override fun injectLetsCreateYourAiGirlfriendFragment(fragment: LetsCreateYourAiGirlfriendFragment) {
        fragment.userLevelUseCase = SettingsEntity(userLevelUseCaseProvider.get())
        fragment.navigationHelper = createViewModelFactory()
    }

    override fun injectSpicyMessagesFragment(fragment: SpicyMessagesFragment) {
        fragment.userLevelUseCase = SettingsEntity(userLevelUseCaseProvider.get())
    }


    override fun injectVulgarAndPleasantFragment(fragment: VulgarAndPleasantFragment) {
        fragment.userLevelUseCase = SettingsEntity(userLevelUseCaseProvider.get())
        // A new NotificationCounter is created from application on each injection. It is not
        // shared between fragments.
        fragment.notificationCounter = NotificationCounter(application)
    }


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

    override fun injectVelleVelFragment(fragment: VelleVelFragment) {
        fragment.userLevelUseCase = SettingsEntity(userLevelUseCaseProvider.get())
        fragment.bioHelper = createViewModelFactory()
    }

    override fun injectCharacterDetailsFragment(fragment: CharacterDetailsFragment) {
        fragment.userLevelUseCase = SettingsEntity(userLevelUseCaseProvider.get())
        fragment.viewModelFactory = createViewModelFactory()
      }


    override fun injectGalleryImageFragment(fragment: GalleryImageFragment) {
        fragment.userLevelUseCase = SettingsEntity(userLevelUseCaseProvider.get())
        fragment.adapter = createViewModelFactory()
    }

    override fun injectGalleryFragment(fragment: GalleryFragment) {
        fragment.userLevelUseCase = SettingsEntity(userLevelUseCaseProvider.get())
        fragment.eventBus = createViewModelFactory()
    }

    override fun injectNewMainFragment(fragment: NewMainFragment) {
        fragment.userLevelUseCase =  SettingsEntity(userLevelUseCaseProvider.get())
        fragment.viewModelFactory = createViewModelFactory()
        fragment.permissionHelper = NotificationCounter(application)

     }

    override fun injectChatFragment(fragment: ChatFragment) {
        fragment.userLevelUseCase = SettingsEntity(userLevelUseCaseProvider.get())
        fragment.chatHelper = NotificationCounter(application)
        fragment.mediaHelper = createViewModelFactory()

    }

    override fun injectSpecialCharacterFragment(fragment: SpecialCharacterFragment) {
        fragment.userLevelUseCase = SettingsEntity(userLevelUseCaseProvider.get())
        fragment.viewModelFactory = createViewModelFactory()
    }

    override fun injectJalleMexFragment(fragment: JalleMexFragment) {
        fragment.userLevelUseCase = SettingsEntity(userLevelUseCaseProvider.get())
        fragment.appSettings = createViewModelFactory()
     }

    override fun injectRenvaViaFragment(fragment: RenvaViaFragment) {
        fragment.userLevelUseCase = SettingsEntity(userLevelUseCaseProvider.get())
        fragment.navigator = createViewModelFactory()
        }

    override fun injectSelectCharacterInterestsFragment(fragment: SelectCharacterInterestsFragment) {
        fragment.userLevelUseCase = SettingsEntity(userLevelUseCaseProvider.get())
        // This fragment receives its factory through
        // SelectCharacterInterestsFragment_MembersInjector.injectFactory rather than a direct
        // property assignment.
        SelectCharacterInterestsFragment_MembersInjector.injectFactory(fragment, createViewModelFactory())
          }

    // This bottom sheet receives only a ViewModelFactory, with no userLevelUseCase.
    override fun injectNewGiftsBottomSheet(fragment: NewGiftsBottomSheet) {
        fragment.viewScope = createViewModelFactory()
         }



    override fun injectAskEveryDayFragment(fragment: AskEveryDayFragment) {
        fragment.userLevelUseCase = SettingsEntity(userLevelUseCaseProvider.get())
    }

    override fun injectCreateVelriRaFragment(fragment: CreateVelriRaFragment) {
        fragment.userLevelUseCase = SettingsEntity(userLevelUseCaseProvider.get())
        fragment.navigationHandler = createViewModelFactory()
    }

    override fun injectRelationshipFragment(fragment: RelationshipFragment) {
        fragment.userLevelUseCase = SettingsEntity(userLevelUseCaseProvider.get())
        fragment.navigator = createViewModelFactory()
          }

    override fun injectOnboardingNotificationPermissionFragment(fragment: OnboardingNotificationPermissionFragment) {
        fragment.userLevelUseCase = SettingsEntity(userLevelUseCaseProvider.get())
        fragment.callback = NotificationCounter(application)
    }

    override fun injectRubiesFragment(fragment: RubiesFragment) {
        fragment.userLevelUseCase = SettingsEntity(userLevelUseCaseProvider.get())
        fragment.factory = createViewModelFactory()
          }

    override fun injectCharacterResultFragment(fragment: CharacterResultFragment) {
        fragment.userLevelUseCase = SettingsEntity(userLevelUseCaseProvider.get())
        fragment.navigator = createViewModelFactory()
          }

    override fun injectCreateCharacterFragment(fragment: CreateCharacterFragment) {
        fragment.userLevelUseCase = SettingsEntity(userLevelUseCaseProvider.get())
        fragment.navigationHandler = createViewModelFactory()
        fragment.dialogHelper = NotificationCounter(application)

     }

    override fun injectUserNameFragment(fragment: UserNameFragment) {
        fragment.userLevelUseCase = SettingsEntity(userLevelUseCaseProvider.get())
     }

    override fun injectLevelsFragment(fragment: LevelsFragment) {
        fragment.userLevelUseCase = SettingsEntity(userLevelUseCaseProvider.get())
        fragment.dataManager = createViewModelFactory()
        }

    override fun injectUserNameFragment2(fragment: UserNameFragment2) {
        fragment.userLevelUseCase = SettingsEntity(userLevelUseCaseProvider.get())
        }

    override fun injectFindMoreThanFriendFragment(fragment: FindMoreThanFriendFragment) {
        fragment.userLevelUseCase = SettingsEntity(userLevelUseCaseProvider.get())
        fragment.viewModelFactory = createViewModelFactory()
           }

    override fun injectRolePlayFragment(fragment: RolePlayFragment) {
        fragment.userLevelUseCase = SettingsEntity(userLevelUseCaseProvider.get())
        createViewModelFactory()
       }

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

    override fun injectPersonalizedAiGirlfriendFragment2(fragment: PersonalizedAiGirlfriendFragment2) {
        fragment.userLevelUseCase = SettingsEntity(userLevelUseCaseProvider.get())
        fragment.viewModelFactory = createViewModelFactory()
      }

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


    override fun injectToolbarNestedFragment(fragment: ToolbarNestedFragment) {
        fragment.userLevelUseCase = SettingsEntity(userLevelUseCaseProvider.get())
        fragment.prefs = createViewModelFactory()
     }

    // Both repositories are resolved here. chatRepositoryProvider depends on
    // charactersRepositoryProvider, and both were built in init.
    override fun injectGreetingMessageWorker(worker: GreetingMessageWorker) {
        charactersRepositoryProvider.get()
        chatRepositoryProvider.get()
    }


    override fun injectSplashFragment(fragment: SplashFragment) {
        fragment.userLevelUseCase = SettingsEntity(userLevelUseCaseProvider.get())
        fragment.prefs = createViewModelFactory()
         }

    // MainActivity and the dialogs below receive only a ViewModelFactory, with no
    // userLevelUseCase.
    override fun injectMainActivity(activity: MainActivity) {
        activity.viewModelFactory = createViewModelFactory()
    }

    override fun injectDailyBonusReceivedDialog(dialog: DailyBonusReceivedDialog) {
        dialog.viewModelFactory = createViewModelFactory()
    }

    override fun injectDailyBonusReceivedLastDayDialog(dialog: DailyBonusReceivedLastDayDialog) {
        dialog.viewModelFactory = createViewModelFactory()
    }

    override fun injectCurrentTasksDialog(dialog: CurrentTasksDialog) {
        dialog.viewModelFactory = createViewModelFactory()
     }

    override fun injectDailyBonusDialog1(dialog: DailyBonusDialog1) {
        dialog.reward = createViewModelFactory()
     }

    override fun injectDailyBonusDialog2(dialog: DailyBonusDialog2) {
        dialog.reward = createViewModelFactory()
         }



}
