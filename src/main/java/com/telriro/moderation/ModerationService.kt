package com.telriro.moderation

import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.Volatile

interface ModerationService {
    val settings: ModerationSettings
    val scope: CoroutineScope

    suspend fun checkText(text: String): Verdict
    suspend fun checkImage(source: ImageSource, stage: Stage): Verdict
    fun blockedVerdict(stage: Stage): Verdict.Blocked

    /**
     * Loads the engines in the background; the result is the handle of that work.
     */
    fun warmupAsync(): Any

    object Holder {
        /**
         * Volatile so an assignment on one thread is seen by readers on others. It is null until
         * assigned.
         */
        @Volatile
        var instance: ModerationService? = null
    }
}
