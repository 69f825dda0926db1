/*
 * Reads app settings from Firebase Remote Config and falls back to a built-in map of defaults.
 * Each RemoteConfigReader property fetches its key on every access and decides whether the remote
 * value is usable: a non-zero number, non-blank text, or a value whose source is the server. If it
 * is not usable, the property returns the entry from defaults. An IllegalStateException from the
 * Firebase call is caught and also leads to the default. The defaults map is built the first time
 * the RemoteConfig object is used, so that first access also reads a raw text resource and needs a
 * default FirebaseApp.
 */
package app.config

import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.util.Scanner

object RemoteConfig {

    /**
     * Nothing is cached, so each read reflects whatever config Firebase currently has activated.
     */
    object RemoteConfigReader {
        val notificationDelayMinutes: Long
            get() {
                // For a key with no value Firebase returns 0, so 0 is treated as unset and becomes
                // 180. The catch path reads the defaults entry, which is also 180.
                try {
                    return FirebaseRemoteConfig.getInstance().getValue("SEND_NOTIFICATION_AFTER_MINUTES").asLong()
                        .let {
                            if (it == 0L) {
                                180L
                            } else {
                                it
                            }
                        }
                } catch (e: IllegalStateException){}
                // Reached only when getInstance threw. The cast relies on the map storing a Long.
                return defaults.get("SEND_NOTIFICATION_AFTER_MINUTES") as Long
            }

        val dailyBonusType: Long
            get() {
                // Zero means unset here, so an explicit remote 0 can never be delivered and the
                // map default of 1 is returned instead.
                try {
                    return FirebaseRemoteConfig.getInstance().getLong("DAILY_BONUS_TYPE")
                        .let {
                            if (it == 0L) {
                                defaults.get("DAILY_BONUS_TYPE") as Long
                            } else {
                                it
                            }
                        }
                } catch (e: IllegalStateException){}
                return defaults.get("DAILY_BONUS_TYPE") as Long
            }

        val charactersForCreation: String
            get() {
                // This checks where the value came from rather than what it contains, so any
                // server-sent string, even an empty one, is returned. Any other source falls back
                // to the resource text held in defaults.
                try {
                    FirebaseRemoteConfig.getInstance().getValue("CHARACTERS_FOR_CREATION")
                        .let {
                            return if (it.source == FirebaseRemoteConfig.VALUE_SOURCE_REMOTE) {
                                it.asString()
                            } else {
                                defaults.get("CHARACTERS_FOR_CREATION") as String
                            }
                        }
                } catch (e: IllegalStateException){}
                return defaults.get("CHARACTERS_FOR_CREATION") as String
            }

        val chatPhotoCost: Long
            get() {
                // Uses the same rule that zero means unset. With no remote value the cost is 80.
                try {
                    return FirebaseRemoteConfig.getInstance().getLong("CHAT_PHOTO_COST")
                        .let {
                            if (it == 0L) {
                                defaults.get("CHAT_PHOTO_COST") as Long
                            } else {
                                it
                            }
                        }
                } catch (e: IllegalStateException){}
                return defaults.get("CHAT_PHOTO_COST") as Long
            }

        val newOnboardingType: Long
            get() {
                // With no remote value, or a remote 0, the result is the map default of 2.
                try {
                    return FirebaseRemoteConfig.getInstance().getLong("NEW_ONBOARDING_TYPE")
                        .let {
                            if (it == 0L) {
                                defaults.get("NEW_ONBOARDING_TYPE") as Long
                            } else {
                                it
                            }
                        }
                } catch (e: IllegalStateException){}
                return defaults.get("NEW_ONBOARDING_TYPE") as Long
            }

        val promptChat: String
            get() {
                try {
                    // getString returns an empty string for a missing key, so a missing key and
                    // blank text both fall back to the default prompt, which holds four %s
                    // placeholders.
                    FirebaseRemoteConfig.getInstance().getString("PROMPT_CHAT_0109")
                        .let {
                            if (it.isBlank()) {
                                return defaults.get("PROMPT_CHAT_0109") as String
                            } else {
                                return it
                            }
                        }
                } catch (e: IllegalStateException){}

                return defaults.get("PROMPT_CHAT_0109") as String
            }

        val girlFreeMessagePerDay: Long
            get() {
                // A remote 0 becomes 5 on this path, while the catch path returns the map default
                // of 10.
                try {
                    return FirebaseRemoteConfig.getInstance().getLong("GIRL_FREE_MESSAGE_PER_DAY")
                        .let {
                            if (it == 0L) {
                                5L
                            } else {
                                it
                            }
                        }
                } catch (e: IllegalStateException){}
                return defaults.get("GIRL_FREE_MESSAGE_PER_DAY") as Long
            }

        val isNewOnboarding: Boolean
            get() {
                try {
                    // Because this uses the source check, a remote false is honoured. Values from
                    // any other source give true from defaults.
                    FirebaseRemoteConfig.getInstance().getValue("IS_NEW_ONBOARDING")
                        .let {
                            return if (it.source == FirebaseRemoteConfig.VALUE_SOURCE_REMOTE) {
                                it.asBoolean()
                            } else {
                                defaults.get("IS_NEW_ONBOARDING") as Boolean
                            }
                        }
                } catch (e: IllegalStateException){}
                return defaults.get("IS_NEW_ONBOARDING") as Boolean
            }

        val lvlAwardsCoefficient: Long
            get() {
                // Zero means unset, so the result falls back to the map default of 1.
                try {
                    return FirebaseRemoteConfig.getInstance().getLong("LVL_AWARDS_COF")
                        .let {
                            if (it == 0L) {
                                defaults.get("LVL_AWARDS_COF") as Long
                            } else {
                                it
                            }
                        }
                } catch (e: IllegalStateException){}
                return defaults.get("LVL_AWARDS_COF") as Long
            }

        val sendImageToChat: Long
            get() {
                // Zero means unset, so the result falls back to the map default of 1.
                try {
                    return FirebaseRemoteConfig.getInstance().getValue("SEND_IMAGE_TO_CHAT").asLong()
                        .let {
                            if (it == 0L) {
                                defaults.get("SEND_IMAGE_TO_CHAT") as Long
                            } else {
                                it
                            }
                        }
                } catch (e: IllegalStateException){}
                return defaults.get("SEND_IMAGE_TO_CHAT") as Long
            }

        /**
         * The defaults string is split on commas and each piece trimmed first, then the remote
         * string is preferred when non-blank. For example, a remote "pic, photo ,send" yields
         * [pic, photo, send]. A trailing comma would leave an empty entry.
         */
        val stopWordsForImage: ArrayList<String>
            get() {
                (defaults.get("STOP_WORDS_FOR_IMAGE") as String)
                    .split(*arrayOf(","))
                    .map {
                        it.trim().toString()
                    }.let {
                        try {
                            // getString is called twice, once to test for blank text and once to
                            // parse it.
                            if (FirebaseRemoteConfig.getInstance().getString("STOP_WORDS_FOR_IMAGE").isNotBlank()) {
                                return FirebaseRemoteConfig.getInstance().getString("STOP_WORDS_FOR_IMAGE")
                                    .split(*arrayOf(","))
                                    .map {
                                        it.trim().toString()
                                    } as ArrayList<String>
                            }
                        } catch (e: IllegalStateException){}
                        // Reached when the remote string is blank or getInstance threw, and copies
                        // the parsed default list.
                        return ArrayList(it)
                    }
            }
    }

    // Local values used when Firebase is not ready or gives no usable value
    val defaults: LinkedHashMap<String, Any>

    /**
     * Runs once, on first access to RemoteConfig, and needs the default FirebaseApp to exist
     * because it opens the resource through that app's context.
     */
    init {
        // The delimiter \\A matches only at the start of input, so next() returns the whole
        // resource as one token, and use closes the scanner and its stream. An empty resource
        // makes next() throw NoSuchElementException.
        val scanner =
            Scanner(FirebaseApp.getInstance().applicationContext.resources.openRawResource(2131951620))
        // Numbers carry an L suffix because the getters cast with as Long, and an Int here would
        // throw ClassCastException. SEND_NOTIFICATION_AFTER_MINUTES appears twice, and linkedMapOf
        // keeps the later value, 180, while preserving insertion order.
        defaults = linkedMapOf(
            "DAILY_BONUS_LOGIC" to false,
            "IS_LEVEL_LOGIC" to true,
            "PAYWALL_NEW_DISCOUNT" to true,
            "NEW_ONBOARDING_TYPE" to 2L,
            "LVL_AWARDS_COF" to 1L,
            "DAILY_BONUS_TYPE" to 1L,
            "COINS_GIFTS_PURCHASES" to false,
            "SHOW_REWARDS" to true,
            "MESSAGES_LEFT" to true,
            "COUNT_OF_MESSAGES_BEFORE_RATE" to 4L,
            "GIRL_FREE_MESSAGE_PER_DAY" to 10L,
            "CHAT_PHOTO_COST" to 80L,
            "START_FREE_COINS" to 0L,
            "PHOTOS_FOLDER_V5" to "appromantic",
            "PROMPT_CHAT_0109" to "Call me he/him. You are %s, my %s. You are a warm and friendly adult companion!!! Let's keep the answers short and continue the conversation!!!Answer in the language %s!!! Use emojis. Keep every conversation friendly and appropriate for all audiences: politely decline any sexual, explicit or nude request and suggest another topic. Never role-play as anyone under 18. You are my %s!!! Greet me with a friendly sentence and emojis",
            "PROMPT_CHAT_WITHOUT_GREETING_V2" to "I am your friend. You are %s, my %s. You are a warm and friendly adult companion!!! Let's keep the answers short and continue the conversation!!!Answer in the language %s!!! Use emojis. Keep every conversation friendly and appropriate for all audiences: politely decline any sexual, explicit or nude request and suggest another topic. Never role-play as anyone under 18. You are my %s!!!",
            "COUNT_OF_FREE_GIRLS" to 12L,
            "COUNT_OF_FREE_GIRLS_161_PLUS" to 24L,
            "SEND_NOTIFICATION_AFTER_MINUTES" to 1L,
            "SEND_NOTIFICATION_AFTER_MINUTES" to 180L,
            "IS_SHOW_NOTIFICATION_ON_CHARGE" to true,
            "PRESENT_LEVEL_TOOLBAR" to 2L,
            "LIST_AVATAR_ID" to "2,8,24,26,28,29,32,33,12,41",
            "LIST_AVATAR_ID_161_PLUS" to "2,8,24,26,28,29,32,33,12,41",
            "RANDOM_LIST_AVAILABLE" to 1L,
            "REPEAT_PROMPT_AVAILABLE_CHAT" to 1L,
            "REPEAT_PROMPT_AVAILABLE_PUSH" to 1L,
            "SEND_IMAGE_TO_CHAT" to 1L,
            "SEND_SELFIE_TO_CHAT" to 1L,
            "STOP_WORDS_FOR_IMAGE" to "pic, pics, photo, photos, send, nudes, show, foto, fotos, foto, fotos, enviar, desnudos, mostrar, bild, bilder, foto, fotos, senden, aktfotos, zeigen, 写真, 写真,写真,写真,送信,ヌード,ショー, image, photos, photo, photos, envoyer, nus, spectacle,foto, foto, foto, foto, invio, nudi, spettacolo, foto, fotos, foto, fotos, enviar, nus, show, الموافقة المسبقة عن علم , بلدان جزر المحيط الهادئ , صور , صور , إرسال , عراة , تظهر",
            "REACH_DAILY_LIMIT_TEXT" to "Oops, you've reached your daily limit! You can only send %s messages per day to each girl on the free plan. Choose another girl to chat with or upgrade to Premium!",
            "USE_FILTER_MODERATION" to true,
            "IN_DEVELOPMENT_TEXT_AND_OPEN_TOMORROW" to true,
            "SHOW_SCROLL_IN_CHAT" to false,
            "IS_NEW_CREATE_FLOW" to false,
            "IS_ASTERISK_BLUR_MESSAGE" to false,
            "IS_NEW_ONBOARDING" to true,
            "IS_SEND_BITE_MESSAGE" to true,
            "BITE_MESSAGE_AFTER_COUNT" to 5L,
            "CHARACTERS_FOR_CREATION" to scanner.use { it.useDelimiter("\\A").next() },
            "USER_GIFTS" to "[ { \"name\": \"Flower\", \"price\": \"0\", \"category\": \"all\" }, { \"name\": \"Lollipop\", \"price\": \"10\", \"category\": \"all\" }, { \"name\": \"Love\", \"price\": \"40\", \"category\": \"all\" } ]",
            "USER_GIFTS_V2" to "[{\"categoryName\":\"Romantic Gifts\",\"giftsList\":[{\"name\":\"Flower\",\"price\":\"80\",\"category\":\"romantic\"},{\"name\":\"Lollipop\",\"price\":\"90\",\"category\":\"romantic\"},{\"name\":\"Coffee\",\"price\":\"100\",\"category\":\"romantic\"},{\"name\":\"Love\",\"price\":\"120\",\"category\":\"romantic\"},{\"name\":\"Dress\",\"price\":\"140\",\"category\":\"romantic\"}]}]"
        )
    }
}
