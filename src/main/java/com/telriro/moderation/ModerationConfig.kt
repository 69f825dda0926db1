package com.telriro.moderation

import com.tordavan.chatgirlfriend.App
import app.events.ModerationListener

class ModerationConfig(val app: App) : MediaModerationConfig {
    var settings: ModerationSettings = ModerationSettings.DEFAULT
    val enabled: Boolean = true
    var serviceHandle: ModerationListener? = null

    /**
     * Created once per config, so every impl the factory builds shares this store and placeholder.
     */
    internal val store: BlockedWordState = BlockedWordState()
    val placeholder: Placeholder = Placeholder()

    /**
     * The service is created from the values current when Moderation.b() starts it.
     */
    fun build(): Moderation = Moderation(CoordinatorFactory(this))
}
