package com.tordavan.chatgirlfriend.presentation.ui.fragments.chat

/**
 * Which view the character details screen opens with; sent as its "action" argument.
 */
enum class DetailsScreenViewType {
    MAIN,
}
