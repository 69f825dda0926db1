/*
 * Sets up the application process. At startup it collects resource-backed configuration into a
 * string map, checks that required entries are present, finds activity classes through intent
 * filters, and builds a PremiumHelperConfiguration. It then creates a PremiumHelper and a
 * Moderation object, each guarded by a lock so only one gets built. After that it runs dependency
 * injection, registers the paywall listener, publishes the instance, starts Firebase, and updates
 * two preference flags. The order matters: the lateinit appPreferences is read only after
 * helper.injectApp(this), and FirebaseApp.getInstance() is called only after the first
 * initializeApp.
 */
package com.tordavan.chatgirlfriend

import app.analytics.AnalyticsEvents
import app.config.AppDataPrefs
import app.handlers.ModerationHandler
import app.injection.AppComponentImpl
import app.injection.ComponentInjector
import app.params.LexiconEntry
import app.resources.ResourceValues
import app.support.MainFragmentActions
import app.ui.listeners.ColorScheme
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.content.res.TypedArray
import android.os.Bundle
import com.caltalia.sdk.Caltalia
import com.google.firebase.FirebaseApp
import com.telriro.moderation.AppliedAction
import com.telriro.moderation.Mode
import com.telriro.moderation.Moderation
import com.telriro.moderation.ModerationConfig
import com.telriro.moderation.ModerationSettings
import com.telriro.moderation.ModerationSettingsHolder
import com.telriro.moderation.Stage
import com.telriro.premiumhelper.PremiumHelper
import com.telriro.premiumhelper.configuration.appconfig.PremiumHelperConfiguration
import com.telriro.premiumhelper.performance.StartupPerformanceTracker
import com.telriro.premiumhelper.ui.splash.WarmSplashActivity
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import paywall.PaywallListener

/**
 * The process has one App object. Companion.instance is set only when onCreate reaches that
 * assignment, so reading it earlier throws UninitializedPropertyAccessException.
 */
class App : Application() {
    /**
     * With the default synchronized mode, lazy builds AppComponentImpl once, on the first read of
     * helper or any of its aliases, from whatever thread does that first read.
     */
    private val lazyHelper: Lazy<ComponentInjector> = lazy { AppComponentImpl(this) }
    /**
     * Nothing in this class assigns adConfig, so it must be set elsewhere before anything reads
     * it; a read before that throws UninitializedPropertyAccessException.
     */
    lateinit var adConfig: MainFragmentActions
    /**
     * onCreate reads appPreferences.prefs only after helper.injectApp(this). It must be
     * initialized by that point, or startup fails.
     */
    lateinit var appPreferences: AppDataPrefs
    /**
     * Keeps the paywalls Caltalia loads; PaywallManager looks them up here.
     */
    val caltaLiaListener = PaywallListener()
    /**
     * Every read returns the same lazily built injector, so callers of any alias share one object
     * graph.
     */
    val helper: ComponentInjector
        get() = lazyHelper.value
    // Other spellings callers use for the same injector.
    val appComponent: ComponentInjector get() = helper
    val injector: ComponentInjector get() = helper
    val component: ComponentInjector get() = helper
    /**
     * These function forms return the same instance as the property aliases above, so calls may
     * mix the two styles.
     */
    fun appComponent(): ComponentInjector = helper
    fun dependencies(): ComponentInjector = helper

    /**
     * Each failed require or check below throws while the Application is being created, so the
     * process stops before any activity starts.
     */
    override fun onCreate() {
        super.onCreate()
        // Keys come from LexiconEntry.key and values are always Strings. Later code casts lookups
        // to CharSequence? or String?, and those casts give null only when a key was never put.
        val module: HashMap<String, String> = HashMap()
        // String entries go in as the resolved text of the resource, not as the resource
        // reference.
        module.put(LexiconEntry.SUBS_MONTHLY.key, getString(R.string.subs_monthly))
        module.put(LexiconEntry.SUBS_MONTHLY_SALE.key, getString(R.string.subs_monthly_sale))
        module.put(LexiconEntry.MAIN_SKU.key, getString(2132017900))
        module.put(LexiconEntry.ONE_TIME.key, getString(R.string.one_time))
        module.put(LexiconEntry.ONETIME_OFFER_STRIKETHROUGH.key, getString(R.string.one_time_sale))
        module.put(LexiconEntry.UPGRADE_DISCOUNT.key, getString(R.string.upgrade_discount))
        // drawableValue has to yield a String here, since the map accepts only String values.
        module.put(LexiconEntry.BLUE_TOGGLE.key, ResourceValues.drawableValue(this, R.drawable.blue_toggle))
        module.put(LexiconEntry.ADMOB_NATIVE_ONBOARDING.key, getString(R.string.admob_native_onboarding))
        module.put(LexiconEntry.ADMOB_BANNER_BACKGROUNDS.key, getString(R.string.admob_banner_backgrounds))
        module.put(LexiconEntry.ADMOB_BANNER_CHOICE.key, getString(R.string.admob_banner_choice))
        module.put(LexiconEntry.ADMOB_INTERSTITIAL.key, getString(R.string.admob_interstitial))
        module.put(LexiconEntry.APPLOVIN_NATIVE_ONBOARDING.key, getString(R.string.applovin_native_onboarding))
        module.put(LexiconEntry.APPLOVIN_BANNER_BACKGROUNDS.key, getString(R.string.applovin_banner_backgrounds))
        module.put(LexiconEntry.APPLOVIN_BANNER_CHOICE.key, getString(R.string.applovin_banner_choice))
        module.put(LexiconEntry.APPLOVIN_INTERSTITIAL.key, getString(R.string.applovin_interstitial))
        module.put(LexiconEntry.APPLOVIN_REWARDED_VIDEO_GENERATION.key, getString(R.string.applovin_rewarded_video_generation))
        // Integer resources are also stored in String form through integerValue, so the map holds
        // one value type.
        module.put(LexiconEntry.ONBOARDING_TYPE.key, ResourceValues.integerValue(this, R.integer.onboarding_type))
        module.put(LexiconEntry.REPLACE_FREE_CHAT.key, ResourceValues.integerValue(this, R.integer.replace_free_chat))
        module.put(LexiconEntry.ADS_BANNER_CHOICE.key, ResourceValues.integerValue(this, R.integer.ads_banner_choice))
        module.put(LexiconEntry.REWARDED_VIDEO_GENERATION.key, ResourceValues.integerValue(this, R.integer.rewarded_video_generation))
        module.put(LexiconEntry.REWARDED_OFF.key, ResourceValues.integerValue(this, R.integer.rewarded_off))
        module.put(LexiconEntry.INTERSTITIAL_SHOW_AFTER.key, ResourceValues.integerValue(this, R.integer.interstitial_show_after))
        module.put(LexiconEntry.ADS_BACKGR.key, ResourceValues.integerValue(this, R.integer.ads_backgr))
        module.put(LexiconEntry.REWARDED_LIMIT_IMAGE_VALUE.key, ResourceValues.integerValue(this, R.integer.rewarded_limit_image_value))
        module.put(LexiconEntry.REWARDED_START_MODE.key, ResourceValues.integerValue(this, R.integer.rewarded_start_mode))
        module.put(LexiconEntry.REWARDED_FIRST_REQUEST_TIME_MINUTES.key, ResourceValues.integerValue(this, R.integer.rewarded_first_request_time_minutes))
        module.put(LexiconEntry.TERMS_CONDITIONS_URL.key, getString(R.string.terms_of_use))
        module.put(LexiconEntry.PRIVACY_URL.key, getString(R.string.privacy_policy_remote_config))
        module.put(LexiconEntry.ONBOARDING_BUTTON_TEXT.key, getString(R.string.onboarding_button_text))
        module.put(LexiconEntry.ADS_PROVIDER.key, getString(R.string.ads_provider))
        module.put(LexiconEntry.ENGINE_NAME.key, getString(R.string.engine_name))
        module.put(LexiconEntry.DESCRIPTION_TEST_F.key, getString(R.string.description_test_f))
        module.put(LexiconEntry.DEFAULT_CHAT_AVATAR.key, ResourceValues.drawableValue(this, R.drawable.default_chat_avatar))
        module.put(LexiconEntry.DEFAULT_RELAUNCH_VIEW_IMAGE.key, ResourceValues.drawableValue(this, R.drawable.default_relaunch_view_image))
        module.put(LexiconEntry.DEFAULT_RELAUNCH_VIEW_GIF.key, ResourceValues.drawableValue(this, R.drawable.default_relaunch_view_gif))
        module.put(LexiconEntry.PREMIUM_ICON.key, ResourceValues.drawableValue(this, R.drawable.premium_icon))
        module.put(LexiconEntry.PREMIUM_ICON_COINS.key, ResourceValues.integerValue(this, R.integer.premium_icon_coins))
        module.put(LexiconEntry.AVATAR_GIF_CHAT.key, ResourceValues.integerValue(this, R.integer.avatar_gif_chat))
        module.put(LexiconEntry.AVATAR_GALLERY.key, ResourceValues.integerValue(this, R.integer.avatar_gallery))
        module.put(LexiconEntry.AVATAR_DATE_LASTEST_VERSION.key, ResourceValues.integerValue(this, R.integer.avatar_date_lastest_version))
        module.put(LexiconEntry.REWARDED_FIRST_REQUEST_TIME_SECONDS.key, ResourceValues.integerValue(this, R.integer.rewarded_first_request_time_seconds))
        module.put(LexiconEntry.GIRLFRIEND_AVATAR.key, ResourceValues.drawableValue(this, R.drawable.girlfriend_avatar))
        module.put(LexiconEntry.YOUR_GIRLFRIEND.key, getString(R.string.your_girlfriend))
        module.put(LexiconEntry.AVATAR1.key, ResourceValues.drawableValue(this, R.drawable.avatar1))
        module.put(LexiconEntry.BECOME_PREMIUM_AVATAR_NEW.key, ResourceValues.drawableValue(this, R.drawable.become_premium_avatar_new))
        module.put(LexiconEntry.BECOME_PREMIUM_NEW.key, getString(R.string.become_premium_new))
        module.put(LexiconEntry.AVATAR2.key, ResourceValues.drawableValue(this, R.drawable.avatar2))
        module.put(LexiconEntry.STORY_URL.key, ResourceValues.drawableValue(this, R.drawable.story_url))
        module.put(LexiconEntry.FREE_CHAT_AVATAR.key, ResourceValues.integerValue(this, R.integer.free_chat_avatar))
        module.put(LexiconEntry.AVATAR_FREE_CHAT_LIMIT.key, ResourceValues.integerValue(this, R.integer.avatar_free_chat_limit))
        module.put(LexiconEntry.AVATAR_FOR_FREE_CHAT_GENERATION.key, ResourceValues.integerValue(this, R.integer.avatar_for_free_chat_generation))
        module.put(LexiconEntry.PREMIUM_PROFILE_PICTURE.key, ResourceValues.drawableValue(this, R.drawable.premium_profile_picture))
        module.put(LexiconEntry.UNLIM_CHAT_ICON.key, ResourceValues.drawableValue(this, R.drawable.unlim_chat_icon))
        module.put(LexiconEntry.UNLIM_FULL_ICON.key, ResourceValues.drawableValue(this, R.drawable.unlim_full_icon))
        module.put(LexiconEntry.UNLIM_CHAT.key, ResourceValues.drawableValue(this, R.drawable.unlim_chat))
        module.put(LexiconEntry.RELAUNCH_FIRST_REQUEST_TIME.key, ResourceValues.integerValue(this, R.integer.relaunch_first_request_time))
        module.put(LexiconEntry.AVATAR_NA.key, ResourceValues.drawableValue(this, R.drawable.ic_avatar_na))
        module.put(LexiconEntry.UNLIMITED_IMAGES_SUBS_BUTTON_TEXT.key, getString(R.string.unlimited_images_subsbuttontxt))
        module.put(LexiconEntry.UNLIMITED_IMAGES_TEXT.key, ResourceValues.drawableValue(this, R.drawable.unlimited_images_txt))
        module.put(LexiconEntry.PREMIUM_TITLE.key, getString(R.string.premium_title))
        module.put(LexiconEntry.ONBOARDING_CHOICE.key, ResourceValues.integerValue(this, R.integer.onboarding_choice))
        module.put(LexiconEntry.UNLIMITED_MESSAGES.key, ResourceValues.drawableValue(this, R.drawable.unl_msgs))
        module.put(LexiconEntry.APP_VERSION.key, getString(R.string.app_version))
        module.put(LexiconEntry.UNLIM_START_ICON.key, ResourceValues.drawableValue(this, R.drawable.unlim_start_icon))
        module.put(LexiconEntry.APP_DATE.key, getString(R.string.app_date))
        module.put(LexiconEntry.CLEAR_GALLERY.key, ResourceValues.drawableValue(this, R.drawable.cleargallery_drawable))
        module.put(LexiconEntry.AVATAR3_PREMIUM.key, ResourceValues.drawableValue(this, R.drawable.avatar3_premium))
        // PREMIUM_TITLE was already put above with the same string. HashMap keeps one entry per
        // key, so this put replaces it with an equal value.
        module.put(LexiconEntry.PREMIUM_TITLE.key, getString(R.string.premium_title))
        module.put(LexiconEntry.REPLACE_FREE_AVATARS.key, ResourceValues.integerValue(this, R.integer.replace_free_avatars))
        module.put(LexiconEntry.REPLACE_FREE_AVATARS_IMAGE.key, ResourceValues.drawableValue(this, R.drawable.replace_free_avatars_drawable))
        module.put(LexiconEntry.SEND_FREE_AVATAR_CHAT_LIMIT.key, ResourceValues.integerValue(this, R.integer.send_free_avatar_chat_limit))
        module.put(LexiconEntry.CLEAR_CHAT_FORCE_GO_PREMIUM.key, ResourceValues.integerValue(this, R.integer.clear_chat_force_go_premium))
        module.put(LexiconEntry.CLEAR_CHAT_VALUE_2.key, getString(R.string.clear_chat_value_2))
        module.put(LexiconEntry.REPLACE_FREE_AVATARS_REPLACE_AVATAR.key, ResourceValues.integerValue(this, R.integer.replace_free_avatars_replace_avatar))
        module.put(LexiconEntry.REPLACE_FREE_GIF_CHAT.key, ResourceValues.integerValue(this, R.integer.replace_free_gif_chat))
        module.put(LexiconEntry.ADS_BANNER_BACKGROUNDS.key, ResourceValues.integerValue(this, R.integer.ads_banner_backgrounds))
        module.put(LexiconEntry.ADS_BANNER_CHOICE_ALWAYS_SHOW.key, ResourceValues.integerValue(this, R.integer.ads_banner_choice_always_show))
        module.put(LexiconEntry.ONBOARDING_VIP.key, getString(R.string.onboarding_vip))
        // All three SKU performance arrays are empty and are passed as-is to
        // PremiumHelperConfiguration.
        val skuPerformanceDiscounts: IntArray = IntArray(0)
        val skuPerformanceMainSkuIds: IntArray = IntArray(0)
        val skuPerformanceOfferingIds: IntArray = IntArray(0)
        val colorPrimaryRes: Int = R.color.purple_toggle
        val colorPrimaryDarkRes: Int = 2131100735
        val colorAccentRes: Int = 2131100731
        val colorBackgroundRes: Int = 2131100736
        val colorOnBackgroundRes: Int = 2131100733
        // ColorScheme takes six Ints by position: blue_toggle first, then purple_toggle, then the
        // four values declared above in that order. Reordering them changes which colour lands in
        // which slot.
        val theme: ColorScheme = ColorScheme(
            R.color.blue_toggle,
            colorPrimaryRes,
            colorPrimaryDarkRes,
            colorAccentRes,
            colorBackgroundRes,
            colorOnBackgroundRes
        )
        // The only key this Bundle receives is "test_advertising_ids".
        val startArguments: Bundle = Bundle()
        // A TypedArray cannot be used after recycle(), so every entry is copied out first and
        // recycle is called only after the loop.
        val adResourceIds: TypedArray = getResources().obtainTypedArray(R.array.ADVERTISING_IDS)
        val idStrings: MutableList<String?> = ArrayList<String?>()
        val idsCount: Int = adResourceIds.length()
        var index: Int = 0
        // Walks indices 0 to length-1. getString may return null for an entry with no value, which
        // is why the list is typed String?.
        while (index < idsCount) {
            idStrings.add(adResourceIds.getString(index))
            index++
        }
        adResourceIds.recycle()
        // filterNotNull drops nulls and keeps the order. For example, entries "a", null, "b"
        // become a two-element array "a", "b".
        val advertisingIdsArray: Array<String> =
            idStrings.filterNotNull().toTypedArray()
        startArguments.putStringArray("test_advertising_ids", advertisingIdsArray)
        // setPackage limits matches to this app's own activities. MATCH_DEFAULT_ONLY counts only
        // filters that also declare the default category.
        val introActivityQuery: MutableList<ResolveInfo?> = getPackageManager().queryIntentActivities(
            Intent("com.premiumhelper.INTRO_ACTIVITY").setPackage(getPackageName()),
            PackageManager.MATCH_DEFAULT_ONLY
        )
        // Zero matches gives null, so an intro activity is optional. Two or more matches fail the
        // check with IllegalStateException.
        val introActivityClass: Class<*>?
        if (introActivityQuery.size == 0) {
            introActivityClass = null
        } else {
            check(introActivityQuery.size <= 1) { "PremiumHelper: Please configure only one activity class with filter action <com.premiumhelper.INTRO_ACTIVITY>" }
            // The class is loaded by the fully qualified name that the manifest resolved for the
            // single match.
            introActivityClass = Class.forName(
                introActivityQuery.first()!!.activityInfo!!.name
            )
        }
        val mainActivityQuery: MutableList<ResolveInfo?> =
            getPackageManager().queryIntentActivities(
                Intent("com.premiumhelper.MAIN_ACTIVITY").setPackage(getPackageName()),
                PackageManager.MATCH_DEFAULT_ONLY
            )
        // The main activity is required. Zero matches and two or more matches both fail this check
        // with the same message.
        check(mainActivityQuery.size == 1) { "PremiumHelper: Please configure only one activity class with filter action <com.premiumhelper.MAIN_ACTIVITY>" }
        val mainActivityClass: Class<*> =
            Class.forName(
                mainActivityQuery.first()!!.activityInfo!!.name
            )
        val splashActivityQuery: MutableList<ResolveInfo?> =
            getPackageManager().queryIntentActivities(
                Intent("com.premiumhelper.WARM_SPLASH_ACTIVITY").setPackage(getPackageName()),
                PackageManager.MATCH_DEFAULT_ONLY
            )
        // The splash activity is optional. Zero matches falls back to WarmSplashActivity, one
        // match loads that class, and more than one throws.
        val splashActivityClass: Class<*>?
        if (splashActivityQuery.size == 0) {
            splashActivityClass = WarmSplashActivity::class.java
        } else {
            check(splashActivityQuery.size <= 1) { "PremiumHelper: Please configure only one activity class with filter action <com.premiumhelper.WARM_SPLASH_ACTIVITY>" }
            splashActivityClass = Class.forName(
                splashActivityQuery.first()!!.activityInfo!!.name
            )
        }

        /** SKU */
        val defaultOffer: CharSequence? =
            module.get(LexiconEntry.MAIN_SKU.key) as CharSequence?
        require(!(defaultOffer == null || defaultOffer.length == 0)) { "PremiumHelper: Please configure default name for main offer SKU." }

        // One-time SKUs may be missing, but not set to an empty value
        val oneTimeSku: String? = module.get(LexiconEntry.ONE_TIME.key) as String?
        require(oneTimeSku == null || oneTimeSku.length != 0) { "PremiumHelper: ONE_TIME and ONETIME_OFFER_STRIKETHROUGH cannot be empty" }
        // A null strikethrough value passes. An empty one throws, using the same message as the
        // ONE_TIME check above.
        val oneTimeStrikethroughSku: String? =
            module.get(LexiconEntry.ONETIME_OFFER_STRIKETHROUGH.key) as String?
        require(oneTimeStrikethroughSku == null || oneTimeStrikethroughSku.length != 0) { "PremiumHelper: ONE_TIME and ONETIME_OFFER_STRIKETHROUGH cannot be empty" }

        // Pairing rule: a non-empty ONE_TIME needs a non-empty strikethrough value. If the
        // strikethrough string is empty, the earlier "cannot be empty" require fires first, so
        // this message appears only when the strikethrough key is absent.
        val baseSkuToCheck: String? = module.get(LexiconEntry.ONE_TIME.key) as String?
        if (baseSkuToCheck != null && baseSkuToCheck.length > 0) {
            val discountSkuValue: CharSequence? =
                module.get(LexiconEntry.ONETIME_OFFER_STRIKETHROUGH.key) as CharSequence?
            require(!(discountSkuValue == null || discountSkuValue.length == 0)) { "PremiumHelper: You must configure both ONE_TIME and ONETIME_OFFER_STRIKETHROUGH sku to show one-time relaunch view." }
        }

        /** URL */
        val termsCondition: CharSequence? =
            module.get(LexiconEntry.TERMS_CONDITIONS_URL.key) as CharSequence?
        require(!(termsCondition == null || termsCondition.length == 0)) { "PremiumHelper: You must configure Terms and Conditions url" }

        val checkPrivacyURL: CharSequence? =
            module.get(LexiconEntry.PRIVACY_URL.key) as CharSequence?
        require(!(checkPrivacyURL == null || checkPrivacyURL.length == 0)) { "PremiumHelper: You must configure Privacy url" }

        // When ads_provider is null, every ad-unit check is skipped. Matching is exact and
        // case-sensitive, so a value such as "admob" or "none" goes through neither branch and
        // nothing is checked.
        val adsProvider: String? = module.get(LexiconEntry.ADS_PROVIDER.key) as String?
        if (adsProvider != null) {
            // Each ad-unit id is mapped to its own key name when it is empty, and to null when it
            // is set. The resulting list then names only the missing keys.
            if (adsProvider == "APPLOVIN") {
                // AppLovin
                val missingAppLovinIds: CharSequence? =
                    module.get(LexiconEntry.APPLOVIN_NATIVE_ONBOARDING.key) as CharSequence?
                val nativeOnboardingId: String? =
                    if (missingAppLovinIds == null || missingAppLovinIds.length == 0) LexiconEntry.APPLOVIN_NATIVE_ONBOARDING.key else null
                val missingAppLovinIds1: CharSequence? =
                    module.get(LexiconEntry.APPLOVIN_BANNER_BACKGROUNDS.key) as CharSequence?
                val bannerBackgroundsId: String? =
                    if (missingAppLovinIds1 == null || missingAppLovinIds1.length == 0) LexiconEntry.APPLOVIN_BANNER_BACKGROUNDS.key else null
                val missingAppLovinIds2: CharSequence? =
                    module.get(LexiconEntry.APPLOVIN_BANNER_CHOICE.key) as CharSequence?
                val bannerChoiceId: String? =
                    if (missingAppLovinIds2 == null || missingAppLovinIds2.length == 0) LexiconEntry.APPLOVIN_BANNER_CHOICE.key else null
                val missingAppLovinIds3: CharSequence? =
                    module.get(LexiconEntry.APPLOVIN_INTERSTITIAL.key) as CharSequence?
                val interstitialId: String? =
                    if (missingAppLovinIds3 == null || missingAppLovinIds3.length == 0) LexiconEntry.APPLOVIN_INTERSTITIAL.key else null
                val missingAppLovinIds4: CharSequence? =
                    module.get(LexiconEntry.APPLOVIN_REWARDED_VIDEO_GENERATION.key) as CharSequence?
                val rewardedVideoGenerationId: String? =
                    if (missingAppLovinIds4 == null || missingAppLovinIds4.length == 0) LexiconEntry.APPLOVIN_REWARDED_VIDEO_GENERATION.key else null

                // Example: if only the banner-choice and interstitial ids are empty, this list
                // holds exactly those two key names, in the order written here.
                val missingAppLovin: List<String> =
                    arrayOf<String?>(
                        nativeOnboardingId,
                        bannerBackgroundsId,
                        bannerChoiceId,
                        interstitialId,
                        rewardedVideoGenerationId
                    ).filterNotNull()
                // The list is appended through its toString, so the message ends with the missing
                // keys in square brackets, separated by commas.
                require(missingAppLovin.isEmpty()) { "PremiumHelper: ads_provider is set to APPLOVIN but the following ad unit IDs are not defined locally: " + missingAppLovin }
            } else if (adsProvider == "ADMOB") {
                // AdMob

                val missingAdmobIds: CharSequence? =
                    module.get(LexiconEntry.ADMOB_NATIVE_ONBOARDING.key) as CharSequence?
                val admobNativeOnboardingId: String? =
                    if (missingAdmobIds == null || missingAdmobIds.length == 0) LexiconEntry.ADMOB_NATIVE_ONBOARDING.key else null

                val missingAdmobIds1: CharSequence? =
                    module.get(LexiconEntry.ADMOB_BANNER_BACKGROUNDS.key) as CharSequence?
                val admobBannerBackgroundsId: String? =
                    if (missingAdmobIds1 == null || missingAdmobIds1.length == 0) LexiconEntry.ADMOB_BANNER_BACKGROUNDS.key else null

                val missingAdmobIds2: CharSequence? =
                    module.get(LexiconEntry.ADMOB_BANNER_CHOICE.key) as CharSequence?
                val admobBannerChoiceId: String? =
                    if (missingAdmobIds2 == null || missingAdmobIds2.length == 0) LexiconEntry.ADMOB_BANNER_CHOICE.key else null

                val missingAdmobIds3: CharSequence? =
                    module.get(LexiconEntry.ADMOB_INTERSTITIAL.key) as CharSequence?
                val admobInterstitialId: String? =
                    if (missingAdmobIds3 == null || missingAdmobIds3.length == 0) LexiconEntry.ADMOB_INTERSTITIAL.key else null

                // Built the same way as in the other branch: nulls for present ids are filtered
                // out, leaving the keys of the empty ones.
                val missingAdmob: List<String> = arrayOf<String?>(
                    admobNativeOnboardingId,
                    admobBannerBackgroundsId,
                    admobBannerChoiceId,
                    admobInterstitialId
                ).filterNotNull()

                // An empty list passes. Any missing key stops startup and is named in the message.
                require(missingAdmob.isEmpty()) { "PremiumHelper: ads_provider is set to ADMOB but the following ad unit IDs are not defined locally: " + missingAdmob }
            }
        }

        // Arguments are positional. The intro class may be null, and the theme, start bundle and
        // full module map are passed through unchanged.
        val phConfig: PremiumHelperConfiguration = PremiumHelperConfiguration(
            mainActivityClass,
            introActivityClass,
            splashActivityClass,
            null,
            skuPerformanceDiscounts,
            skuPerformanceMainSkuIds,
            skuPerformanceOfferingIds,
            false,
            false,
            theme,
            startArguments,
            module,
            null
        )

        // Create the PremiumHelper singleton only once
        val premiumHelperCompanion = PremiumHelper.O
        // The unlocked null test lets later calls skip the lock. The second test under the lock on
        // O stops two threads that both saw null from each constructing an instance.
        if (PremiumHelper.Q == null) {
            synchronized(premiumHelperCompanion) {
                if (PremiumHelper.Q == null) {
                    // If the inner value is null, the safe call skips it and no start timestamp is
                    // recorded. The time is taken before the constructor runs.
                    StartupPerformanceTracker.a_2.a().a
                        ?.setPhStartTimestamp(System.currentTimeMillis())
                    PremiumHelper.a_2.b(this@App, phConfig)
                    val premiumHelper: PremiumHelper = PremiumHelper(this@App, phConfig)
                    // Q is assigned before logEvent and d are called, so both run only for the
                    // instance created in this block.
                    PremiumHelper.Q = premiumHelper
                    // "App_create_start" is logged only on the path that constructs the instance,
                    // not when Q was already set.
                    AnalyticsEvents.logEvent(
                        premiumHelper.n.a,
                        "App_create_start",
                        null,
                        6
                    )
                    PremiumHelper.d(premiumHelper)
                }
            }
        }

        // Configure moderation and build its singleton only once
        val moderationCompanion = Moderation.a_2.a
        // A new config is built on every onCreate, even when a Moderation instance already exists
        // and the config ends up unused.
        val config: ModerationConfig = ModerationConfig(this)
        val mode: Mode = Mode.ENFORCE
        // This is built from the current config.settings with mode ENFORCE, and config.settings is
        // replaced right away so the stage settings start from it.
        val modeSettings: ModerationSettings =
            config.settings.copy(mode = mode)
        config.settings = modeSettings
        // The holder starts from the same ENFORCE settings object that config.settings now refers
        // to.
        val settings: ModerationSettingsHolder = ModerationSettingsHolder()
        settings.settings = modeSettings
        val blockAction: AppliedAction = AppliedAction.BLOCK
        // Final stage actions: PROMPT and OUTPUT_IMAGE are BLOCK, and INPUT_IMAGE is ALLOW. Moving
        // these calls after the copy-back below would leave them out of config.settings.
        settings.setAction(Stage.PROMPT, blockAction)
        settings.setAction(Stage.INPUT_IMAGE, AppliedAction.ALLOW)
        settings.setAction(Stage.OUTPUT_IMAGE, blockAction)
        // This is read back only after all stage actions are set, so config.settings carries
        // whatever those calls recorded on settings.
        config.settings = settings.settings
        // The handler is set on config before build is invoked, so it is part of the config when
        // build reads it.
        config.serviceHandle = ModerationHandler(12)
        val enableOnBuild: Boolean = config.enabled
        // This is a bound reference. It captures this config object, and build reads the object's
        // state only when it is invoked inside the lock.
        val buildModeration = config::build
        // Unlike the PremiumHelper block, there is no unlocked pre-check here, so each onCreate
        // takes this lock before testing b.
        synchronized(moderationCompanion) {
            if (Moderation.a_2.b == null) {
                val moderation: Moderation = buildModeration()
                Moderation.a_2.b = moderation
                // b runs only on a freshly built instance and only when config.enabled was true
                // when it was read. An existing instance is left untouched.
                if (enableOnBuild) {
                    moderation.b()
                }
            }
        }
        // This call is the first point where onCreate needs appPreferences to be set, since the
        // install-date logic below reads it.
        helper.injectApp(this)
        // Registration happens before instance is published, so the listener is in place by the
        // time App.instance becomes readable.
        Caltalia.setListener(caltaLiaListener)
        // Any code that reads App.instance before this assignment, including code run by the
        // constructors above, throws UninitializedPropertyAccessException.
        Companion.instance = this
        // FirebaseApp.getInstance() below throws IllegalStateException unless the default app has
        // been initialized, so this call must come before it.
        FirebaseApp.initializeApp(this)

        run {
            // Fetches the component registered for k7.d_2 from the default FirebaseApp. The run
            // block only keeps job local to this step.
            val job: k7.d_2 =
                FirebaseApp.getInstance()
                    .get(k7.d_2::class.java)
            job.d()
        }

        // getLong defaults to 0, so a missing install_date means first start. Trace: first start
        // stores the current epoch millis and leaves launch alone; second start finds launch
        // missing (read as true) and sets it to false; later starts change nothing.
        if (appPreferences.prefs.getLong("install_date",0) == 0L) {
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background, so later reads in this process already see the new value.
            val edit = appPreferences.prefs.edit()
            edit.putLong("install_date", Date().time)
            edit.apply()
        } else {
            // launch defaults to true when absent, so it flips to false on the second start and
            // then stays false.
            if (appPreferences.prefs.getBoolean("launch", true)) {
                val edit = appPreferences.prefs.edit()
                edit.putBoolean("launch", false)
                edit.apply()
            }
        }
        FirebaseApp.initializeApp(this@App)
    }

    companion object {
        /**
         * Assigned only in onCreate. Reads before that point throw instead of returning null.
         */
        lateinit var instance: App
    }
}
