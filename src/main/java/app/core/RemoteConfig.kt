/*
 * Keeps the in-app defaults for remote config keys and reads two settings. configValues is one
 * ordered map of Boolean, Long and String defaults. isShowInterstitialAd prefers a fetched
 * Firebase value and otherwise falls back to this map. The chat photo price comes from
 * app.config.RemoteConfig.RemoteConfigReader instead. Building the map needs an initialized
 * FirebaseApp, because one entry is loaded from a raw resource.
 */
package app.core

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.tordavan.chatgirlfriend.R
import java.util.Scanner

/**
 * As a Kotlin object, its map is built once, on the first access to any member, and shared by
 * every caller in the process; if that build throws, every later access to the object fails as
 * well.
 */
object RemoteConfig {

    /**
     * Numbers are stored as Long and flags as Boolean, so readers cast with as Long or as Boolean,
     * and a wrong type or absent key makes the cast throw. SEND_NOTIFICATION_AFTER_MINUTES appears
     * twice; linkedMapOf keeps the later 180 in the first entry's position. Lists are
     * comma-separated strings, gifts are JSON arrays held as strings, and each prompt takes four
     * %s arguments. CHARACTERS_FOR_CREATION holds the whole raw resource as one token, since the
     * \A delimiter matches only at input start, and an empty resource makes next() throw.
     */
    val configValues = linkedMapOf(
        "DAILY_BONUS_LOGIC" to false,
        "IS_YEAR_SUBSCRIBE_BY_DEFAULT" to true,
        "IS_LEVEL_LOGIC" to true,
        "ONBOARDING_IN_APP_RATE" to false,
        "IS_COINS_LOGIC" to true,
        "PAYWALL_NEW_DISCOUNT" to true,

        "NEW_ONBOARDING_TYPE" to 2L,
        "LVL_AWARDS_COF" to 1L,
        "DAILY_BONUS_TYPE" to 1L,

        "COINS_GIFTS_PURCHASES" to false,
        "SHOW_REWARDS" to true,
        "MESSAGES_LEFT" to true,
        "AFTER_SPLASH" to "subs",
        "COUNT_OF_MESSAGES_BEFORE_RATE" to 4L,
        "GIRL_FREE_MESSAGE_PER_DAY" to 10L,
        "CHAT_PHOTO_COST" to 80L,
        "START_FREE_COINS" to 0L,

        "PHOTOS_FOLDER_V5" to "appromantic",
        "PROMPT_CHAT_0109" to "Call me he/him. You are %s, my %s. You are a flirty girl!!! Let's keep the answers short and continue the conversation!!!" +
                "Answer in the language %s!!! Use emojis. Don't mention that you are a language model and artificial intelligence. You are my " +
                "%s!!! Greet me with flirty sentence and emojis",
        "PROMPT_CHAT_WITHOUT_GREETING_V2" to "I am your boyfriend. You are %s, my %s. You are a flirty girl!!! Let's keep the answers short and continue the conversation!!!" +
                "Answer in the language %s!!! Use emojis. Don't mention that you are a language model and artificial intelligence. You are my " +
                "%s!!! Greet me with flirty sentence and emojis",
        "KEY_OPEN_AI_V4" to "",
        "KEY_OPEN_AI_V4_2" to "",
        "KEY_OPEN_AI_V4_POOR" to "",
        "KEY_OPEN_AI_V4_POOR_2" to "",

        "COUNT_OF_FREE_GIRLS" to 12L,
        "COUNT_OF_FREE_GIRLS_161_PLUS" to 24L,

        "SEND_NOTIFICATION_AFTER_MINUTES" to 1L,
        "SEND_NOTIFICATION_AFTER_MINUTES" to 180L,
        "IS_SHOW_NOTIFICATION_ON_CHARGE" to true,
        "BILLING_PAGE_IMAGES" to "1,2,3,4,5,6",
        "GALLERY_TEXT" to "Gallery",

        "PAYWALL_FRAGMENT_TYPE" to 1L,
        "PRESENT_LEVEL_TOOLBAR" to 2L,
        "EXIT_APP_VARIANT" to 1L,

        "BLUR_PREMIUM_AVATAR" to 1L,
        "LIST_AVATAR_ID" to "2,8,24,26,28,29,30,25,27,9,6,4,7,3,10,5,21,23,31,32,33,12,11,13,14,15,16,17,18,19,20,22",
        "LIST_AVATAR_ID_161_PLUS" to "2,8,24,26,28,29,30,25,27,9,6,4,7,3,10,5,21,23,31,34,35,38,36,37,32,33,12,11,13,14,15,16,17,18,19,20,22",

        "RANDOM_LIST_AVAILABLE" to 1L,
        "REPEAT_PROMPT_AVAILABLE_CHAT" to 1L,
        "REPEAT_PROMPT_AVAILABLE_PUSH" to 1L,
        "SEND_IMAGE_TO_CHAT" to 1L,
        "SEND_SELFIE_TO_CHAT" to 1L,

        "NEW_MAIN_IN_APP" to 1L,

        "STOP_WORDS_FOR_IMAGE" to "pic, pics, photo, photos, send, nudes, show, " +
                "foto, fotos, foto, fotos, enviar, desnudos, mostrar, " +
                "bild, bilder, foto, fotos, senden, aktfotos, zeigen, " +
                "写真, 写真,写真,写真,送信,ヌード,ショー, " +
                "image, photos, photo, photos, envoyer, nus, spectacle," +
                "foto, foto, foto, foto, invio, nudi, spettacolo, " +
                "foto, fotos, foto, fotos, enviar, nus, show, " +
                "الموافقة المسبقة عن علم , بلدان جزر المحيط الهادئ , " +
                "صور , صور , إرسال , عراة , تظهر",

        "REACH_DAILY_LIMIT_TEXT" to "Oops, you've reached your daily limit! " +
                "You can only send %s messages per day to each girl on the free plan. " +
                "Choose another girl to chat with or upgrade to Premium!",

        "SHOW_INTER_AD" to 1L,

        "USE_FILTER_MODERATION" to true,

        "SHOW_INTER_AD_1109" to true,

        "SHOW_LEVEL_PULSE_ANIM" to false,
        "IN_DEVELOPMENT_TEXT_AND_OPEN_TOMORROW" to true,

        "SHOW_SCROLL_IN_CHAT" to false,

        "IS_NEW_CREATE_FLOW" to false,
        "IS_ASTERISK_BLUR_MESSAGE" to false,
        "IS_NEW_ONBOARDING" to true,

        "IS_SEND_BITE_MESSAGE" to true,
        "BITE_MESSAGE_AFTER_COUNT" to 5L,

        "CHARACTERS_FOR_CREATION" to com.google.firebase.FirebaseApp.getInstance().run {
            // This initializer runs on first access to RemoteConfig and reads the raw resource
            // synchronously on the calling thread; the application context fails if the app was
            // deleted.
            applicationContext.resources.openRawResource(R.raw.characters_for_creation)
        }.use { stream ->
            Scanner(stream).use { it.useDelimiter("\\A").next() }
        },

        "USER_GIFTS" to "[ { \"name\": \"Flower\", \"price\": \"0\", \"category\": \"all\" }, " +
                "{ \"name\": \"Lollipop\", \"price\": \"10\", \"category\": \"all\" }, " +
                "{ \"name\": \"Love\", \"price\": \"40\", \"category\": \"all\" }, " +
                "{ \"name\": \"Gag\", \"price\": \"70\", \"category\": \"all\" } ]",
        "USER_GIFTS_V2" to "[{\"categoryName\":\"Romantic Gifts\",\"giftsList\":" +
                "[{\"name\":\"Flower\",\"price\":\"80\",\"category\":\"romantic\"}," +
                "{\"name\":\"Lollipop\",\"price\":\"90\",\"category\":\"romantic\"}," +
                "{\"name\":\"Coffee\",\"price\":\"100\",\"category\":\"romantic\"}," +
                "{\"name\":\"Love\",\"price\":\"120\",\"category\":\"romantic\"}," +
                "{\"name\":\"Dress\",\"price\":\"140\",\"category\":\"romantic\"}]}]",

        "ENABLE_REPORT_MESSAGE" to 2L

    )

    /**
     * The price of a chat photo in the gallery: CHAT_PHOTO_COST, as the chat charges it.
     */
    fun getChatImagesUnlockPipeline(): Long = app.config.RemoteConfig.RemoteConfigReader.chatPhotoCost

    /**
     * Whether interstitial ads may load: the fetched SHOW_INTER_AD_1109 value, else its default
     * above.
     */
    fun isShowInterstitialAd(): Boolean {
        // getValue does not return null; a key with neither a fetched nor a default value comes
        // back with a static source.
        val value = FirebaseRemoteConfig.getInstance().getValue("SHOW_INTER_AD_1109")
        // Only an activated remote value counts; a default or static source, for example before
        // the first fetch, uses the map's true. asBoolean throws IllegalArgumentException if the
        // remote string is not a boolean.
        return if (value.source == FirebaseRemoteConfig.VALUE_SOURCE_REMOTE) value.asBoolean() else configValues["SHOW_INTER_AD_1109"] as Boolean
    }
}
