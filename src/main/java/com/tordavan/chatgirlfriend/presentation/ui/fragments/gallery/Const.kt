package com.tordavan.chatgirlfriend.presentation.ui.fragments.gallery

object Const {
    /** What a tap on a gallery photo asks for. */
    @Suppress("EnumEntryName")
    enum class ClickActionTypes { action_press, push_free, push_achievies, ad_display }
}
