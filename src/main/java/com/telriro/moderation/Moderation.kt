package com.telriro.moderation

/**
 * The moderation singleton the application builds once (ModerationConfig.build) and keeps in
 * a_2.b. b() starts it: the service is created, published in ModerationService.Holder for the
 * app's checks, and its engines are warmed up in the background.
 */
class Moderation(private val serviceFactory: () -> ModerationService) {
    @Volatile
    var service: ModerationService? = null
        private set

    fun b() {
        val created = service ?: serviceFactory().also { service = it }
        ModerationService.Holder.instance = created
        created.warmupAsync()
    }

    object a_2 {
        /**
         * The lock held while the singleton is created.
         */
        val a: Any = Any()

        @Volatile
        var b: Moderation? = null
    }
}
