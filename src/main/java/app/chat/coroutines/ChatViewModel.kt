/*
 * Holds the state of one character chat and drives it: onChatOpen sets the character, then the
 * stored history is shown or a first reply is requested, and each user text goes through
 * sendMessage. sendMessage checks moderation, raises the level, then handles the one-off bite
 * message, the free-message allowance and photo requests before handing off to a coroutine.
 * Results reach the screen through the messages state flow, whose states carry messageList.
 * SendFirstMessageCollector, SendImageMessageCoroutine and ChatStartCoroutine receive this model
 * itself. Remote config reads fall back to RemoteConfig.defaults when
 * FirebaseRemoteConfig.getInstance throws IllegalStateException.
 */
package app.chat.coroutines

import android.app.Application
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ads.PremiumAdsHelper
import app.chat.ChatStartCoroutine
import app.config.RemoteConfig
import app.core.AppPrefs
import app.injection.ChatInteractor
import app.injection.FreeMessageInteractor
import app.injection.RemoteUserDataUpdater
import usecase.SettingsEntity
import app.util.AppPreferences
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.domain.models.MessageModel
import com.tordavan.chatgirlfriend.domain.models.AlvoRixModel
import java.lang.ref.WeakReference
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class ChatViewModel (
    val chatUseCase: ChatInteractor,
    val freeMessageUseCase: FreeMessageInteractor,
    val userLevelUseCase: SettingsEntity,
    val remoteUserDataUseCase: RemoteUserDataUpdater,
    val moderationUseCase: AppPrefs,
    val application: Application
) : ViewModel() {

    /**
     * Set by onChatOpen; any method that reads it, such as getSystemPrompt or sendMessage, throws
     * UninitializedPropertyAccessException if it runs first.
     */
    lateinit var character: AlvoRixModel
    var isNewChat = false
    var isChatOpened = false
    /**
     * Starts as InitialState; loadMessages emits NormalState, sendFirstMessages LoadingState, the
     * allowance checks ReachLimitState and the bite path BiteMessage.
     */
    val messages = MutableStateFlow<ChatEvent>(InitialState)
    /**
     * Some paths append to this list, but others replace it with a new one, so code holding an
     * older reference does not see later messages.
     */
    var messageList: MutableList<MessageModel> = ArrayList()
    var isLoading = false
    /** True while an image reply stands for a photo the character has not sent yet. */
    var isRequestPending = false

    /**
     * A new random pick on each call, so two calls may return different counts.
     */
    fun getMaxBlurImagesToSend(): Int = getRandomBlurImagesCount()

    fun getRandomBlurImagesCount(): Int {
        val counts: String = try {
            val value = FirebaseRemoteConfig.getInstance().getString("DEFAULT_BLUR_IMAGES_TO_SEND")
            // A blank remote value falls back to the choices 1 through 5.
            if (value.isBlank()) "1,2,3,4,5" else value
        } catch (e: IllegalStateException) {
            RemoteConfig.defaults["DEFAULT_BLUR_IMAGES_TO_SEND"] as String
        }
        // Each comma-separated entry must parse as an integer: "2, 4" yields 2 or 4 with equal
        // chance, while a non-numeric entry throws NumberFormatException.
        return counts.split(",").map { it.trim().toInt() }.random()
    }

    /**
     * Builds the opening prompt from the same inputs as getSystemPrompt, then either starts a new
     * chat or shows the stored history.
     */
    suspend fun loadMessages(context: Context, girl: AlvoRixModel, onMessageUpdate: (Any?) -> Unit) {
        val savedMessages = chatUseCase.chatRepository.getChatHistory(girl.id.toLong())
        val prompt: String
        // The onboarding character, whose id is read from preferences with 0 when absent, gets a
        // fixed string resource instead of the remote format.
        if (girl.id != AppPreferences.preferences.getInt("ID_ONBOARDING_GIRL", 0)) {
            val format = RemoteConfig.RemoteConfigReader.promptChat
            val name = girl.name
            val relationship = if (character.relationship.name == "FRIEND") {
                "girlfriend"
            } else {
                application.getString(girl.relationship.type)
            }
            val language = Locale.getDefault().getDisplayLanguage(Locale.US)
            val relationshipName = if (character.relationship.name != "FRIEND") {
                application.getString(girl.relationship.type)
            } else {
                "girlfriend"
            }
            // The format gets four arguments in order. With FRIEND, the second and fourth are both
            // "girlfriend"; otherwise both are the relationship's string. The language is the
            // device locale's language named in English, e.g. "German" for a de locale.
            prompt = String.format(format, name, relationship, language, relationshipName)
        } else {
            prompt = application.getString(
                if (girl.id == 5000) 2132018101 else 2132018102,
                Locale.getDefault().getDisplayLanguage(Locale.US)
            )
        }
        // With no stored messages, a first reply is requested from a history holding only the
        // prompt.
        if (savedMessages.isEmpty()) {
            // A chat deleted while this model kept its list starts again from an empty one.
            messageList = mutableListOf()
            sendFirstMessages(listOf(MessageModel(0L, prompt, "", true)), onMessageUpdate)
            return
        }
        // Character messages take the current avatar URL, so a changed avatar also shows on older
        // messages.
        val updatedMessages = savedMessages.map {
            if (!it.sentByUser) {
                it.copy(characterAvatar = girl.avatarUrl)
            } else {
                it
            }
        }
        messageList = updatedMessages.toMutableList()
        messages.emit(NormalState(messageList))
        // A history of exactly one stored message also starts an image reply, with empty text and
        // no start callback.
        if (savedMessages.size == 1) {
            sendImageMessage("", {}, onMessageUpdate)
        }
        // Each stored message is written back marked as read; the copies already in messageList
        // keep their old flag.
        for (message in savedMessages) {
            chatUseCase.insertMessage(girl.id.toLong(), message.copy(isRead = true))
        }
    }

    /**
     * Works on a copy, so messageList itself is never changed here.
     */
    fun buildChatHistory(): MutableList<MessageModel> {
        val history = messageList.toMutableList()
        // The filter runs only for premium users while sendImageToChat is 1.
        if (PremiumAdsHelper.isPremium()) {
            if (RemoteConfig.RemoteConfigReader.sendImageToChat == 1L) {
                // Photo requests are left out of the history
                history.removeAll { chatUseCase.isPhotoRequest(it.message) }
            }
        }
        // Ten messages leave the last six plus the system prompt, seven in all; four messages give
        // five.
        if (history.size > 6) {
            val recentHistory = history.takeLast(6).toMutableList()
            recentHistory.add(0, MessageModel(0L, getSystemPrompt(), "", true))
            return recentHistory
        }
        history.add(0, MessageModel(0L, getSystemPrompt(), "", true))
        return history
    }

    fun sendImageMessage(
        text: String,
        onStart: () -> Unit,
        onMessageUpdate: (Any?) -> Unit,
        imagePrompt: String? = null,
        onFinish: () -> Unit = {}
    ) {
        // Returns at once; the work runs in viewModelScope and is cancelled when the model is
        // cleared.
        viewModelScope.launch {
            SendImageMessageCoroutine(this@ChatViewModel, text, onMessageUpdate, imagePrompt, onFinish, onStart).invoke()
        }
    }

    /**
     * Reads character, so onChatOpen must have run; the language follows the device locale at each
     * call.
     */
    fun getSystemPrompt(): String {
        val id = character.id
        val onboardingGirlId = AppPreferences.preferences.getInt("ID_ONBOARDING_GIRL", 0)
        val context: Context = application
        if (id != onboardingGirlId) {
            val format = RemoteConfig.RemoteConfigReader.promptChat
            val name = character.name
            val relationship = if (character.relationship.name == "FRIEND") {
                "girlfriend"
            } else {
                context.getString(character.relationship.type)
            }
            val language = Locale.getDefault().getDisplayLanguage(Locale.US)
            val relationshipName = if (character.relationship.name != "FRIEND") {
                context.getString(character.relationship.type)
            } else {
                "girlfriend"
            }
            return String.format(format, name, relationship, language, relationshipName)
        }
        // The onboarding prompt takes the language name as its only format argument; id 5000
        // selects the first string.
        return context.getString(
            if (character.id == 5000) 2132018101 else 2132018102,
            Locale.getDefault().getDisplayLanguage(Locale.US)
        )
    }

    suspend fun sendFirstMessages(history: List<MessageModel>, onMessageUpdate: (Any?) -> Unit) {
        val freeMessages = freeMessageUseCase.freeMessageRepository.getFreeMessageCount(character.id.toLong())
        if (freeMessages <= 0 && !PremiumAdsHelper.isPremium()) {
            // Without free messages or premium, a limit marker is appended in place of a reply and
            // no request is made.
            messageList.add(MessageModel(0L, "", "", false, character.avatarUrl, true))
            messages.value = ReachLimitState(messageList)
            return
        }
        messages.value = LoadingState(messageList)
        val answers = chatUseCase.sendChatWithGpt(history)
        // The reply is handled in a new coroutine, so this function can return before it arrives.
        viewModelScope.launch { SendFirstMessageCollector(answers, this@ChatViewModel, onMessageUpdate).run() }
    }

    /**
     * The checks run in this order: flagged text stops everything, then the level rises, then the
     * bite message, which runs before the allowance check and so can appear with no free messages
     * left, then the allowance, then photo requests.
     */
    suspend fun sendMessage(
        context: Context,
        text: String,
        onStart: () -> Unit,
        onMessageUpdate: (Any?) -> Unit,
        onMessageSendingFinish: () -> Unit
    ) {
        if (chatUseCase.isFlagged(text)) {
            // A flagged text only gets the finish callback; nothing is added to messageList or
            // stored.
            onMessageSendingFinish()
            return
        }
        userLevelUseCase.increaseLevel()
        isNewChat = false
        val freeMessages = freeMessageUseCase.freeMessageRepository.getFreeMessageCount(character.id.toLong())
        val sendBiteMessage: Boolean = try {
            val config = FirebaseRemoteConfig.getInstance()
            val value = config.getValue("IS_SEND_BITE_MESSAGE")
            // Only a value fetched from the server counts; a default or static value defers to
            // RemoteConfig.defaults.
            if (value.source == FirebaseRemoteConfig.VALUE_SOURCE_REMOTE) {
                value.asBoolean()
            } else {
                RemoteConfig.defaults["IS_SEND_BITE_MESSAGE"] as Boolean
            }
        } catch (e: IllegalStateException) {
            RemoteConfig.defaults["IS_SEND_BITE_MESSAGE"] as Boolean
        }
        if (sendBiteMessage) {
            val userMessages = messageList.filter { it.sentByUser }
            val biteAfterCount: Long = try {
                val count = FirebaseRemoteConfig.getInstance().getLong("BITE_MESSAGE_AFTER_COUNT")
                // Zero, which is also what an absent key reads as, means the default count.
                if (count == 0L) RemoteConfig.defaults["BITE_MESSAGE_AFTER_COUNT"] as Long else count
            } catch (e: IllegalStateException) {
                RemoteConfig.defaults["BITE_MESSAGE_AFTER_COUNT"] as Long
            }
            // Fires when this text would be the Nth user message: with a count of 5, it passes
            // when four user messages are already in the list. Both the user text and the bite
            // reply are stored, and no reply is requested.
            if (userMessages.size == biteAfterCount.toInt() - 1) {
                val userMessage = MessageModel(0L, text, "", true)
                messageList.add(userMessage)
                chatUseCase.insertMessage(character.id.toLong(), userMessage)
                val biteText = application.getString(2132017433)
                val biteMessage = MessageModel(0L, biteText, "", false, character.avatarUrl, false, true)
                messageList.add(biteMessage)
                chatUseCase.insertMessage(character.id.toLong(), biteMessage)
                messages.value = BiteMessage(messageList)
                return
            }
        }
        if (freeMessages <= 0 && !PremiumAdsHelper.isPremium()) {
            // The user's text and a limit marker are shown but, unlike on the bite path, not
            // stored.
            val withUserMessage = messageList.toMutableList() + MessageModel(0L, text, "", true)
            val withLimitMessage = withUserMessage + MessageModel(0L, "", "", false, character.avatarUrl, true)
            messageList = withLimitMessage.toMutableList()
            messages.value = ReachLimitState(withLimitMessage)
            return
        }
        // The image path is taken only for premium users; other users' photo requests go through
        // the normal text send.
        if (chatUseCase.isPhotoRequest(text) && RemoteConfig.RemoteConfigReader.sendImageToChat == 1L) {
            if (PremiumAdsHelper.isPremium()) {
                sendImageMessage(text, onStart, onMessageUpdate, onFinish = onMessageSendingFinish)
                return
            }
            viewModelScope.launch {
                sendMessageCoroutine3(text, onMessageUpdate, context, onMessageSendingFinish)
            }
            return
        }
        viewModelScope.launch {
            sendMessageCoroutine3(text, onMessageUpdate, context, onMessageSendingFinish)
        }
    }

    /** Leaving for the character switch: the chat counts as closed until onChatOpen runs again. */
    fun handleSwitchCharacter() {
        isChatOpened = false
    }

    fun onChatOpen(girl: AlvoRixModel) {
        character = girl
        isChatOpened = true
    }

    /** Opens the chat through ChatStartCoroutine: the allowance row, its daily reset, then the messages. */
    suspend fun ensureChatInitialized() {
        ChatStartCoroutine(this, character, false) {}.invoke(viewModelScope)
    }

    /** Loads the stored history (or starts the chat) on each opening. */
    suspend fun loadInitialMessages(girl: AlvoRixModel, fromChat: Boolean, onMessageUpdate: (Any?) -> Unit) {
        loadMessages(application, girl, onMessageUpdate)
    }

    /** Sends the text as the user's message; results reach the screen through [messages]. */
    fun handleReplyWithContent(text: String) {
        viewModelScope.launch {
            sendMessage(application, text, {}, {}, {})
        }
    }

    /** Stores the message with its new rate. */
    fun onRateIncrease(message: MessageModel, girl: AlvoRixModel) {
        viewModelScope.launch {
            chatUseCase.insertMessage(girl.id.toLong(), message)
        }
    }

    /** Marks the gift message seen, stores it, then lets the screen redraw the row. */
    fun onGiftClick(message: MessageModel, onUpdated: () -> Unit) {
        viewModelScope.launch {
            // The flag is changed on the passed object itself, so any list holding that object
            // sees it before the write finishes.
            message.isRead = true
            chatUseCase.insertMessage(character.id.toLong(), message)
            onUpdated()
        }
    }

    /** Republishes the stored user level, e.g. after the remote user data changed. */
    fun updateLvl() {
        // tryEmit does not suspend, so this can run outside a coroutine.
        userLevelUseCase.repository.unlockFlow.tryEmit(AppPreferences.PreferenceAccessor.getUserLevel())
    }

    /** The current premium state; it is also stored so the next check can tell whether it changed. */
    fun isUserPremium(): Boolean {
        val premium = PremiumAdsHelper.isPremium()
        AppPreferences.setPremiumStatus(premium)
        return premium
    }

    /**
     * Requests the chat banner from AdMob (the configured ad network) into [container], which is
     * kept for PremiumAdsHelper.releaseBanner. A banner that fails to load leaves it empty and hidden.
     */
    fun bannerAd(context: Context, owner: LifecycleOwner, container: ViewGroup) {
        val banner = AdView(context)
        banner.setAdSize(AdSize.BANNER)
        banner.setAdUnitId(context.getString(R.string.admob_banner_choice))
        banner.setAdListener(object : AdListener() {
            override fun onAdFailedToLoad(error: LoadAdError) {
                container.removeAllViews()
                container.visibility = View.GONE
            }
        })
        // A previous banner is removed and the container shown before loading; the failure
        // listener undoes both.
        container.removeAllViews()
        container.visibility = View.VISIBLE
        container.addView(banner)
        // Only a weak reference is kept, so the stored container does not keep the screen's views
        // alive after it closes.
        PremiumAdsHelper.bannerContainer = WeakReference(container)
        banner.loadAd(AdRequest.Builder().build())
    }
}
