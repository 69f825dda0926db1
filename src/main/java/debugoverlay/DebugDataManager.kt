package debugoverlay

/** What the debug overlay shows: the screen (activity) now resumed, and whether the overlay is on. */
class DebugDataManager {
    @Volatile
    var currentScreen: String = ""

    @Volatile
    var overlayVisible: Boolean = false
}
