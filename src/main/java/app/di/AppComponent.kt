/*
 * Assembles an object graph rooted at the App instance, where each field wraps earlier fields as
 * providers. The overrides below read from those providers to build managers, run the greeting
 * worker's lookups and produce a ViewModelFactory. Kotlin runs these property initializers top to
 * bottom, so each factory takes only fields declared above it, and that order must be kept when
 * lines are added or moved. Fields wrapped in DoubleCheck.provider create their value on the first
 * get() and return that same object afterwards. Bare factories get no caching from this class.
 * provideViewModelFactory gathers 21 providers into a class-keyed map.
 */
package app.di

import android.app.Application
import app.characterdetails.CharacterDetailsViewModel
import app.chat.ChatViewModel
import app.chat.ViewModelCreator
import app.alvorix.CreateGirlViewModel
import app.create.HomeViewModel
import characters.CharacterCreatorViewModel
import app.creator.CharacterViewModelProvider
import app.dailybonus.DailyBonusViewModel
import app.dailyreward.DailyRewardViewModel
import app.deeplink.DeepLinkHandler
import app.gallery.GalleryViewModel
import app.gifts2.GiftsViewModel
import app.info.SimpleViewModel
import app.info.SimpleViewModelFactory
import app.injection.PairedProviderFactory
import app.injection.SingletonKind
import app.injection.SingletonKindHolder
import app.ui.levels.LevelsViewModel
import app.levels.NotificationViewModel
import newmain.chat.NewMainViewModel
import paywall2.PaywallViewModel
import app.preferences.AppPreferences
import app.progress.ProgressProvider
import app.progress.ProgressProviderFactory
import app.providers.ProviderFactory
import app.provider.ServiceProviderFactory
import report.RatingViewModel
import app.repository.CharactersRepository
import app.repository.ChatRepository
import app.repository.PaywallRepository
import app.response.UserLevelRepository
import app.rewards.DailyBonusViewModel2
import app.rubies.RubiesViewModel
import com.tordavan.chatgirlfriend.presentation.ui.fragments.special_character.SpecialCharacterViewModel
import app.splash.SplashViewModel
import app.splash.SplashViewModelFactory
import ui.toolbar.ToolbarViewModel
import app.injection.PaywallManager
import app.injection.UserLevelManager
import com.tordavan.chatgirlfriend.App
import com.tordavan.chatgirlfriend.data.push_worker.GreetingMessageWorker
import com.tordavan.chatgirlfriend.presentation.utils.ViewModelFactory

/**
 * Implements AppEntryPoint, and every cached object lives in this instance, so a second
 * AppComponent would build its own separate copies.
 */
class AppComponent(app: App) : AppEntryPoint {
    val application: Application = app
    /**
     * InstanceFactory.create returns a provider whose get() gives back this same app object, and
     * every factory built with module starts from it.
     */
    val module = dagger.internal.InstanceFactory.create(app)
    /**
     * DoubleCheck.provider builds the inner factory's value on the first get() and returns that
     * same object on every later call. Because of this, provideChatSettings, chatDataSource and
     * sessionStore all share one preferences object.
     */
    val preferences = dagger.internal.DoubleCheck.provider(ProviderFactory(module, 1))
    val apiService = dagger.internal.DoubleCheck.provider(ProviderFactory(module, 8))
    val okHttpClient = dagger.internal.DoubleCheck.provider(ProviderFactory(module, 11))
    /**
     * dataStore stays the bare ProviderFactory rather than going through DoubleCheck.provider, and that bare
     * object is what every later factory receives.
     */
    val dataStore = ProviderFactory(module, 5)
    /**
     * cacheHolder is also left uncached and goes to charactersRepository, typingIndicator,
     * workScheduler and syncManager. Each of them receives this factory itself rather than a
     * resolved value.
     */
    val cacheHolder = PairedProviderFactory(module, dataStore, 0)
    val charactersRepository = dagger.internal.DoubleCheck.provider(ServiceProviderFactory(apiService, okHttpClient, cacheHolder, 3))
    /**
     * clock is cached once here and shared by chatCache, chatRepository and userPrefsProvider.
     */
    val clock = dagger.internal.DoubleCheck.provider(StaticProviders.clock)
    private val keyProvider = dagger.internal.DoubleCheck.provider(StaticProviders.keyProvider)
    val chatCache = dagger.internal.DoubleCheck.provider(PairedProviderFactory(clock, keyProvider, 4))
    val chatDataSource = dagger.internal.DoubleCheck.provider(PairedProviderFactory(chatCache, preferences, 5))
    private val sharedProvider = dagger.internal.DoubleCheck.provider(ProviderFactory(module, 7))
    /**
     * sessionStore is not wrapped, but its input preferences is cached, so each get() starts from
     * the same preferences object. It feeds 16 of the 21 map entries built in
     * provideViewModelFactory.
     */
    val sessionStore = ProviderFactory(preferences, 14)
    private val singletonKind: SingletonKind = SingletonKindHolder.INSTANCE
    /**
     * chatRepository takes seven providers plus singletonKind, which is passed as a plain object
     * rather than a provider.
     */
    val chatRepository = dagger.internal.DoubleCheck.provider(ProgressProviderFactory(sharedProvider, singletonKind, clock, dataStore, module, charactersRepository, sessionStore, 0))
    val chatInteractor = ProviderFactory(chatRepository, 15)
    val localStorage = ProviderFactory(module, 0)
    private val messageStoreSource = ServiceProviderFactory(module, localStorage, dataStore, 0)
    /**
     * Only the outer result is cached here. messageStoreSource stays a bare factory and is
     * reachable only through this provider.
     */
    private val messageStoreProvider = dagger.internal.DoubleCheck.provider(PairedProviderFactory(module, messageStoreSource, 2))
    val messageStore = ProviderFactory(messageStoreProvider, 22)
    private val notificationBase = dagger.internal.DoubleCheck.provider(ProviderFactory(module, 6))
    private val notificationProvider = dagger.internal.DoubleCheck.provider(PairedProviderFactory(module, notificationBase, 1))
    val notificationManager = ProviderFactory(notificationProvider, 16)
    private val userPrefsProvider = dagger.internal.DoubleCheck.provider(PairedProviderFactory(clock, dataStore, 3))
    val userPrefs = ProviderFactory(userPrefsProvider, 23)
    val reactionStore = ProviderFactory(chatDataSource, 27)
    val sendQueue = ProviderFactory(chatCache, 24)
    /**
     * chatViewModel collects seven providers plus module and is registered under ChatViewModel in
     * provideViewModelFactory.
     */
    val chatViewModel = ViewModelCreator(chatInteractor, messageStore, sessionStore, notificationManager, userPrefs, reactionStore, sendQueue, module, 0)
    val promptGenerator = ProviderFactory(charactersRepository, 19)
    private val progressProviderB = dagger.internal.DoubleCheck.provider(ProgressProvider.avatarSource)
    val avatarLoader = ProviderFactory(progressProviderB, 21)
    val memoryCache = ServiceProviderFactory(module, localStorage, dataStore, 1)
    val pendingMessages = ProviderFactory(memoryCache, 3)
    private val pendingProvider = dagger.internal.DoubleCheck.provider(pendingMessages)
    val timeFormatter = ProviderFactory(pendingProvider, 25)
    private val typingBase = dagger.internal.DoubleCheck.provider(ProviderFactory(module, 12))
    val typingIndicator = ServiceProviderFactory(typingBase, cacheHolder, dataStore, 4)
    /**
     * typingIndicator is kept both as a public bare field and wrapped in typingProvider. A get()
     * through typingProvider or messageSender reuses one cached value, while a get() on
     * typingIndicator directly bypasses that cache. The same split applies to pendingMessages,
     * mediaCache, tagStore and sharedPrefs.
     */
    private val typingProvider = dagger.internal.DoubleCheck.provider(typingIndicator)
    val messageSender = ProviderFactory(typingProvider, 28)
    private val progressProviderA = dagger.internal.DoubleCheck.provider(ProgressProvider.analyticsSource)
    val analyticsTracker = ProviderFactory(progressProviderA, 20)
    val featureFlags = dagger.internal.DoubleCheck.provider(ProviderFactory(module, 13))
    /**
     * storyViewModel bundles ten providers and is the map entry for SplashViewModel, and dataStore
     * reaches it as the bare factory.
     */
    val storyViewModel = SplashViewModelFactory(promptGenerator, avatarLoader, sessionStore, messageStore, timeFormatter, messageSender, analyticsTracker, dataStore, sendQueue, featureFlags)
    private val mediaBase = dagger.internal.DoubleCheck.provider(ProviderFactory(module, 9))
    val mediaCache = ProviderFactory(mediaBase, 4)
    private val mediaProvider = dagger.internal.DoubleCheck.provider(mediaCache)
    val galleryCache = ProviderFactory(mediaProvider, 26)
    val galleryViewModel = ViewModelCreator(promptGenerator, sessionStore, timeFormatter, galleryCache, messageStore, dataStore, chatInteractor, module, 1)
    val profileViewModel = ServiceProviderFactory(promptGenerator, chatInteractor, sessionStore, 6)
    private val tagBase = dagger.internal.DoubleCheck.provider(ProviderFactory(module, 10))
    val tagStore = ServiceProviderFactory(tagBase, dataStore, okHttpClient, 2)
    private val tagProvider = dagger.internal.DoubleCheck.provider(tagStore)
    val tagRepository = ProviderFactory(tagProvider, 18)
    val categoryViewModel = ProgressProviderFactory(tagRepository, sessionStore, timeFormatter, messageStore, promptGenerator, reactionStore, sendQueue, 1)
    val subscriptionViewModel = ServiceProviderFactory(sessionStore, analyticsTracker, sendQueue, 5)
    /**
     * HomeViewModel here and NotificationViewModel below are constructed while AppComponent itself
     * is being constructed. The map therefore holds the single objects made at that point.
     */
    val homeViewModel = HomeViewModel(promptGenerator, sessionStore, timeFormatter, dataStore, avatarLoader, messageStore, promptGenerator, tagRepository, reactionStore)
    val sharedPrefs = ProviderFactory(module, 2)
    private val sharedPrefsProvider = dagger.internal.DoubleCheck.provider(sharedPrefs)
    private val sharedPrefsWrapper = ProviderFactory(sharedPrefsProvider, 17)
    val deepLinkHandler = PairedProviderFactory(sharedPrefsWrapper, sessionStore, 11)
    val notificationViewModel = NotificationViewModel(reactionStore, promptGenerator, avatarLoader, dataStore)
    val toolbarViewModel = ServiceProviderFactory(reactionStore, sessionStore, sendQueue, 8)
    val imageLoader = PairedProviderFactory(sessionStore, sendQueue, 12)
    val voiceRecorder = ServiceProviderFactory(reactionStore, sessionStore, sendQueue, 7)
    val videoPlayer = PairedProviderFactory(sendQueue, sessionStore, 9)
    val fileUploader = PairedProviderFactory(sendQueue, sessionStore, 10)
    val tokenRefresher = PairedProviderFactory(sendQueue, reactionStore, 7)
    val paymentClient = PairedProviderFactory(sendQueue, reactionStore, 8)
    val connectivityMonitor = PairedProviderFactory(promptGenerator, sessionStore, 6)
    val workScheduler = CharacterViewModelProvider(sessionStore, reactionStore, sendQueue, promptGenerator, cacheHolder, 0)
    val syncManager = CharacterViewModelProvider(cacheHolder, sessionStore, sendQueue, reactionStore, promptGenerator, 1)
    val logger = ProviderFactory(userPrefs, 29)

    /**
     * Each call makes a new PaywallManager, but because preferences is cached they all wrap the
     * same object. The cast throws ClassCastException if that object is not a PaywallRepository.
     */
    override fun provideChatSettings(): PaywallManager =
            PaywallManager(preferences.get() as PaywallRepository)

    // Resolves the worker's dependencies; the resolved values are not kept.
    override fun injectGreetingWorker(worker: GreetingMessageWorker) {
        // get() builds the cached instance on first use and returns it unchanged afterwards. The
        // cast throws if the type does not match.
        charactersRepository.get() as CharactersRepository

        chatRepository.get() as ChatRepository
        provideChatSettings()
    }

    override fun provideMessageStore(): UserLevelManager {
        val raw = chatDataSource.get()
        // The cast is to a nullable type, so a null from chatDataSource passes through to
        // UserLevelManager. A non-null object of another type throws ClassCastException.
        val handler = raw as UserLevelRepository?
        return UserLevelManager(handler)
    }

    override fun provideViewModelFactory(): ViewModelFactory {
        // The capacity hint 21 matches the 21 put calls below. Entries go into a map, so putting a
        // class twice would replace its earlier entry rather than add a second one.
        val builder = dagger.internal.MapBuilder.newMapBuilder<Class<*>, Any>(21)
        builder.put(ChatViewModel::class.java, chatViewModel)
        builder.put(SplashViewModel::class.java, storyViewModel)
        builder.put(NewMainViewModel::class.java, galleryViewModel)
        builder.put(CharacterDetailsViewModel::class.java, profileViewModel)
        builder.put(GalleryViewModel::class.java, categoryViewModel)
        builder.put(PaywallViewModel::class.java, subscriptionViewModel)
        builder.put(CreateGirlViewModel::class.java, homeViewModel)
        builder.put(DeepLinkHandler::class.java, deepLinkHandler)
        builder.put(LevelsViewModel::class.java, notificationViewModel)
        builder.put(ToolbarViewModel::class.java, toolbarViewModel)
        builder.put(RubiesViewModel::class.java, imageLoader)
        builder.put(GiftsViewModel::class.java, voiceRecorder)
        builder.put(DailyBonusViewModel::class.java, videoPlayer)
        // Written fully qualified because the imported DailyBonusViewModel is a different class
        // with the same simple name, so the two become separate keys.
        builder.put(app.bonus.DailyBonusViewModel::class.java, fileUploader)
        builder.put(DailyRewardViewModel::class.java, tokenRefresher)
        builder.put(DailyBonusViewModel2::class.java, paymentClient)
        builder.put(AppPreferences::class.java, connectivityMonitor)
        // SimpleViewModelFactory.INSTANCE is a shared object rather than one built from this
        // graph, so it needs no field above.
        builder.put(SimpleViewModel::class.java, SimpleViewModelFactory.INSTANCE)
        builder.put(CharacterCreatorViewModel::class.java, workScheduler)
        builder.put(SpecialCharacterViewModel::class.java, syncManager)
        builder.put(RatingViewModel::class.java, logger)
        // Every call builds a new map and ViewModelFactory, but the values are the same field
        // objects, so cached providers keep their instances across factories.
        return ViewModelFactory(builder.build())
    }
}
