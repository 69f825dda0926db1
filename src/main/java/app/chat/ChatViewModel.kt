/*
 * Keeps one chat's message list for a single character and moves it through MessageListState
 * values as messages are loaded, sent, blocked by the free-message limit or replaced by a gift
 * reply. loadInitialMessages builds a prompt, restores stored history and hands prompt lists to
 * addMessages, which either shows the limit placeholder or starts SendMessageFlowCoroutine on
 * viewModelScope. handleUserMessage first counts the message toward the user level, then tries the
 * gift path and the limit path, and finally launches an image or text routine. The messages list,
 * the lateinit character and messagesState are shared by all these paths and by the launched
 * routines, which receive this instance, so character has to be assigned before any of these
 * calls.
 */
package app.chat

import android.app.Application
import android.content.Context
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.RemoteConfig
import app.core.currentValue
import app.injection.ChatInteractor
import app.injection.FreeMessageInteractor
import app.injection.InterstitialAdLoader
import app.injection.PaywallManager
import app.injection.RatingHolder
import app.injection.RemoteUserDataUpdater
import app.injection.UserLevelManager
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.domain.models.MessageModel
import com.tordavan.chatgirlfriend.domain.models.AlvoRixModel
import com.tordavan.chatgirlfriend.presentation.utils.LevelConfigs
import com.tordavan.chatgirlfriend.presentation.utils.PreferencesBase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * Dependencies arrive through the constructor; chatUseCase, caltaLiaUseCase and ratingUseCase are
 * public, so any code holding this instance can reach them.
 */
class ChatViewModel(
    val chatUseCase: ChatInteractor,
    private val interstitialAdUseCase: InterstitialAdLoader,
    val caltaLiaUseCase: PaywallManager,
    private val freeMessageUseCase: FreeMessageInteractor,
    val ratingUseCase: RatingHolder,
    private val userLevelUseCase: UserLevelManager,
    private val remoteUserDataUseCase: RemoteUserDataUpdater,
    private val application: Application
) : ViewModel() {

    /**
     * Starts at InitialState and is overwritten with a new state object at each step; every later
     * state carries the message list it was built from.
     */
    private val messagesState =
        MutableStateFlow<MessageListState>(MessageListState.InitialState)

    /**
     * Reading this before assignment throws UninitializedPropertyAccessException, and addMessages,
     * handleUserMessage and loadInitialMessages all read it.
     */
    lateinit var character: AlvoRixModel

    /**
     * Reassigned to a fresh list in the limit path of handleUserMessage and in
     * loadInitialMessages, not only appended to, so a reference captured earlier stops tracking
     * later changes.
     */
    var messages = mutableListOf<MessageModel>()
    private var isLoading: Boolean = false
    private var biteInProgress = false

    /**
     * Counts one sent message toward the user's level and checks whether the count for the current
     * level has been reached; PreferencesBase and the flow value are updated together.
     */
    fun notifyUserMessageSent() {
        val manager = userLevelUseCase.userLevelRepository
        val storeLevelOfUser = manager.unlockFlow
        val userLevel = storeLevelOfUser.currentValue()
        // Past the last level there is nothing left to count
        if (userLevel != null && userLevel.level == LevelConfigs.levels.size + 1)
            return
        // The increment is made on a copy so the flow receives a new object; with no current value
        // nothing is saved or emitted.
        val newLevelData =
            storeLevelOfUser.currentValue()?.let { model ->
                model.copy(
                    currentSendMessages =
                        model.currentSendMessages + 1
                )
            }
        if(newLevelData != null) {
            PreferencesBase.saveUserLevel(newLevelData)
            storeLevelOfUser.value = newLevelData
            Log.d("QQQ", "notifyUserMessageSent: $newLevelData")
        }
        // A null level is treated as 0 and passes this guard; sentMessages is then null, so the
        // equality below is false.
        val currentLevel = storeLevelOfUser.currentValue()?.level ?: 0
        if (currentLevel > LevelConfigs.levels.size) {
            return

        }

        val sentMessages = storeLevelOfUser.currentValue()?.currentSendMessages
        // levels is indexed by level - 1, so level 1 reads levels[0]; with
        // levels[1].sendMessageCounter = 20, a user at level 2 gets true only on the send that
        // makes currentSendMessages exactly 20, and that result goes to runIfMet with levelUp as
        // the block.
        manager.runIfMet(sentMessages == LevelConfigs.levels[
            storeLevelOfUser.currentValue()?.let { it.level - 1 } ?: 0].sendMessageCounter) {
            manager.levelUp()
        }
    }

    private val TOTAL_BLUR_IMAGES: Int
        get() {
            val rawString = try {
                Firebase.remoteConfig.getString("DEFAULT_BLUR_IMAGES_TO_SEND").ifBlank { "1,2,3,4,5" }
            } catch (e: IllegalStateException) {
                RemoteConfig.defaults["DEFAULT_BLUR_IMAGES_TO_SEND"] as String
            }
            val description = rawString
                .split(",")
                .map { it.trim().toInt() }
            return description.max()
        }

    /**
     * Sends the given list, not messages, to sendChatWithGpt unless no free messages remain and
     * there is no active subscription; then it appends an empty isLimit reply to messages,
     * publishes ReachLimitState and returns without sending.
     */
    suspend fun addMessages(list: List<MessageModel>, addresses: (List<MessageModel>) -> Unit) {
        if (freeMessageUseCase.getRemainingTokens(
                character.id
                    .toLong()
            ) <= 0 && !caltaLiaUseCase.hasActiveSubscription()
        ) {
            messages.add(
                MessageModel(
                    message = "",
                    sentByUser = false,
                    avatar_url = character.avatarUrl,
                    isLimit = true
                )
            )
            MessageListState.ReachLimitState(messages).apply {
                messagesState.value = this
            }
            return
        }
        // DownloadingState is set before the request flow is created and carries the current list
        // unchanged.
        messagesState.value = MessageListState.DownloadingState(messages)
        val flow = chatUseCase.sendChatWithGpt(list)
        // The collecting coroutine is only launched, so this function returns without waiting for
        // the reply; on viewModelScope it is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            SendMessageFlowCoroutine(
                flow = flow,
                viewModel = this@ChatViewModel,
                addresses = addresses
            ).invoke()
        }
    }

    /**
     * Handles a typed query in a fixed order: level counting, then the gift reply, then the
     * free-message limit, then routing to an image or text routine.
     */
    suspend fun handleUserMessage(context: Context, query: String, block: () -> Unit, addresses: ChatFragmentCallback) {
        // Runs before any check, so a query later blocked by the limit still counts toward the
        // level.
        notifyUserMessageSent()

        biteInProgress = false

        val remainingTokens = freeMessageUseCase.getRemainingTokens(character.id.toLong())
        Log.d("test_tag", remainingTokens.toString())

        val isSendBiteMessage = try {
            val remote = Firebase.remoteConfig.getValue("IS_SEND_BITE_MESSAGE")
            // A value whose source is not the server is ignored in favour of
            // RemoteConfig.defaults; IllegalStateException, thrown for example when no FirebaseApp
            // is initialised, falls back the same way.
            if (remote.source == FirebaseRemoteConfig.VALUE_SOURCE_REMOTE) {
                remote.asBoolean()
            } else RemoteConfig.defaults["IS_SEND_BITE_MESSAGE"] as Boolean
        } catch (e: IllegalStateException) {
            RemoteConfig.defaults["IS_SEND_BITE_MESSAGE"] as Boolean
        }

        // This path ignores remainingTokens, so the gift reply can appear even when no free
        // messages remain.
        if (isSendBiteMessage) {
            val userCount = messages.count { it.sentByUser }
            val biteThreshold = try {
                val remote = Firebase.remoteConfig.getLong("BITE_MESSAGE_AFTER_COUNT")
                // getLong yields 0 for a key with no value, so 0 is read as unset and replaced by
                // the default.
                if (remote != 0L) remote.toInt() else (RemoteConfig.defaults["BITE_MESSAGE_AFTER_COUNT"] as Long).toInt()
            } catch (e: IllegalStateException) {
                (RemoteConfig.defaults["BITE_MESSAGE_AFTER_COUNT"] as Long).toInt()
            }

            // Counted before this query is added, so with a threshold of 5 the gift appears on the
            // fifth user message, when four earlier ones exist.
            if (userCount == biteThreshold - 1) {
                // Both the query and the gift text are appended and stored, the state becomes
                // BiteMessageState, and no request is sent for this query.
                val biteUserMsg = MessageModel(message = query, sentByUser = true)
                messages.add(biteUserMsg)
                chatUseCase.insertMessage(character.id.toLong(), biteUserMsg)

                val biteGiftText = application.getString(R.string.bite_gift_message_text)
                val biteGiftMsg = MessageModel(
                    message = biteGiftText,
                    sentByUser = false,
                    isGift  = true,
                    avatar_url = character.avatarUrl
                )
                messages.add(biteGiftMsg)
                chatUseCase.insertMessage(character.id.toLong(), biteGiftMsg)

                messagesState.value = MessageListState.BiteMessageState(messages)
                return
            }
        }

        // Unlike addMessages, this path builds a new list with the query and an isLimit reply and
        // replaces messages with it; the query is not passed to insertMessage here.
        if (remainingTokens <= 0 && !caltaLiaUseCase.hasActiveSubscription()) {
            val userQueryMsg = MessageModel(message = query, sentByUser = true)
            val mutableList = messages.toMutableList()
            val newList = mutableList + userQueryMsg
            val girlfriendMsg = MessageModel(
                message = "",
                sentByUser = false,
                isLimit = true,
                avatar_url = character.avatarUrl
            )
            val limitList = newList + girlfriendMsg
            messages = limitList.toMutableList()
            messagesState.value = MessageListState.ReachLimitState(limitList)
            return
        }

        when {
            // Image routing applies only when the query contains a stop word and the image cost
            // setting is exactly 1; non-subscribers in that case get the same text routine as the
            // else branch.
            chatUseCase.containsAnyWord(query, RemoteConfig.getStopWordsForImage()) &&
                    RemoteConfig.getSendImageToChatCost() == 1L ->
            {
                if (caltaLiaUseCase.hasActiveSubscription()) {
                    viewModelScope.launch {
                        SendImageMessageRoutine(
                            betaAppellant = this@ChatViewModel,
                            messageForApi = query,
                            addresses = addresses
                        ).invoke()
                    }
                } else {
                    viewModelScope.launch {
                        SendInitialMessagesRoutine(
                            betaAppellant = this@ChatViewModel,
                            query = query,
                            addresses = addresses,
                            context = context // Передаем context
                        ).invoke()
                    }
                }
            }
            else -> {
                viewModelScope.launch {
                    SendInitialMessagesRoutine(
                        betaAppellant = this@ChatViewModel,
                        query = query,
                        addresses = addresses,
                        context = context // Передаем context
                    ).invoke()
                }
            }
        }
    }

    companion object {
        private fun buildMessageList(betaAppellant: ChatViewModel): ArrayList<MessageModel> {
            var messageList = ArrayList(betaAppellant.messages)

            if (betaAppellant.caltaLiaUseCase.hasActiveSubscription()
                && RemoteConfig.getSendImageToChatCost() == 1L) {
                messageList = ArrayList(messageList.filterNot { msg ->
                    betaAppellant.chatUseCase.containsAnyWord(msg.message, RemoteConfig.getStopWordsForImage())
                })
            }

            val trimmedBySlice = if (messageList.size > 6) {
                ArrayList(messageList.slice(messageList.size - 6 until messageList.size))
            } else {
                messageList
            }

            trimmedBySlice.add(
                0,
                MessageModel(
                    message = betaAppellant.getGreetingText(),
                    sentByUser = true
                )
            )

            return trimmedBySlice
        }

        /**
         * Opens a chat: sends the prompt as the first user message when nothing is stored, or
         * restores and publishes history, optionally sends the prompt as a character message, and
         * may request an image.
         */
        suspend fun loadInitialMessages(betaAppellant: ChatViewModel, character: AlvoRixModel, showAvoid: Boolean, addresses: (List<MessageModel>) -> Unit) {
            val history = betaAppellant.chatUseCase.getChatHistory(character.id.toLong())

            // The onboarding character id comes from preferences with default 0; its prompt is
            // formatted with the device language named in English, such as German for a German
            // locale.
            val initialMessageText = if (character.id == PreferencesBase.getInt("ID_ONBOARDING_GIRL", 0)) {
                betaAppellant.application.getString(
                    // girl id 5000 gets the main onboarding prompt
                    if (character.id == 5000) {
                        R.string.onboarding_prompt
                    } else {
                        R.string.onboarding_prompt_lilo
                    }, Locale.getDefault().getDisplayLanguage(Locale.US)
                )
            } else {
                // The remote prompt gets name, relationship label, language and the label again;
                // the label is the literal girlfriend when betaAppellant.character has
                // relationship FRIEND, otherwise the string of the argument's relationship type,
                // so betaAppellant.character must already be set.
                RemoteConfig.getPromptChat().format(
                    character.name,
                    if (betaAppellant.character.relationship.name == "FRIEND") "girlfriend" else
                        betaAppellant.application.getString(character.relationship.type),
                    Locale.getDefault().getDisplayLanguage(Locale.US),
                    if (betaAppellant.character.relationship.name == "FRIEND") "girlfriend" else
                        betaAppellant.application.getString(character.relationship.type),
                )
            }

            // With no history only addMessages runs: no NormalMessagesState is published, no image
            // is requested and nothing is saved again.
            if (history.isEmpty()) {
                betaAppellant.addMessages(listOf(MessageModel(
                    message = initialMessageText,
                    sentByUser = true
                )), addresses)
                return
            }

            // Stored character messages take the avatar of the character passed in, while user
            // messages keep theirs.
            betaAppellant.messages = history.map { msg ->
                if (msg.sentByUser) msg else msg.copy(avatar_url = character.avatarUrl)
            }.toMutableList()

            betaAppellant.messagesState.value = MessageListState.NormalMessagesState(betaAppellant.messages)

            if (showAvoid) {
                // addMessages sends this single-item list as the request; it does not append it to
                // messages.
                betaAppellant.addMessages(listOf(MessageModel(
                    message = initialMessageText,
                    sentByUser = false,
                    avatar_url = betaAppellant.character.avatarUrl
                )), addresses)
            }

            // Exactly one stored message and a selfie cost of 1 start an image request with empty
            // text.
            if (history.size == 1 && RemoteConfig.getSendSelfieToChatCost() == 1L) {
                betaAppellant.viewModelScope.launch {
                    SendImageMessageRoutine(
                        betaAppellant = betaAppellant,
                        messageForApi = "",
                        addresses = addresses
                    ).invoke()
                }
            }

            // Runs after the routines above are launched, not after they finish; every history
            // message is saved again with needTrack set to true.
            history.forEach { msg: MessageModel ->
                betaAppellant.chatUseCase.saveGirlMessage(character.id.toLong(), msg.copy(needTrack = true))
            }
        }
    }

    /**
     * Возвращает дефолтное приветственное сообщение для чата в зависимости от текущей девушки.
     */
    private fun getGreetingText(): String {
        return if (character.id == PreferencesBase.getInt("ID_ONBOARDING_GIRL", 0)) {
            application.getString(
                if (character.id == 5000) {
                    R.string.onboarding_prompt
                } else {
                    R.string.onboarding_prompt_lilo
                },
                Locale.getDefault().getDisplayLanguage(Locale.US)
            )
        } else {
            RemoteConfig.getPromptChat().format(
                character.name,
                if (character.relationship.name == "FRIEND") "girlfriend" else application.getString(character.relationship.type),
                Locale.getDefault().getDisplayLanguage(Locale.US),
                if (character.relationship.name == "FRIEND") "girlfriend" else application.getString(character.relationship.type)
            )
        }
    }
}
