package app.alvorix

/**
 * Loading state of the avatar list of the girl being created.
 */
enum class HudState {
    READY,
    LOADING,
    IDLE,
}
