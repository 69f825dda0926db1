/*
 * Collects the account flow until the calling coroutine is cancelled, and passes each non-null
 * account's level to the onboarding dialogs' level-up tracking.
 */
package app.chat

import com.tordavan.chatgirlfriend.presentation.ui.fragments.chat.ChatFragment

internal suspend fun observeChatStateRoutine(fragment: ChatFragment) {
    fragment.viewModel.accountUseCase.getAccountFlow().collect { account ->
        if (account != null) {
            fragment.getOnboardingDialogs().trackLevelUp(account.level)
        }
    }
}
