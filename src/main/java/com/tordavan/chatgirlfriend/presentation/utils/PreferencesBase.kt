package com.tordavan.chatgirlfriend.presentation.utils

import android.content.Context
import android.content.SharedPreferences
import com.tordavan.chatgirlfriend.App

abstract class PreferencesBase {
    companion object {
        /**
         * Created on first access of the companion, so App.instance must be set by then.
         */
        val sharedPreferences: SharedPreferences =
            App.instance.getSharedPreferences(
                "sharedPreferences",
                Context.MODE_PRIVATE
            )

        /** The name the push code reads the same preferences under. */
        val prefs: SharedPreferences get() = sharedPreferences
    }
}
