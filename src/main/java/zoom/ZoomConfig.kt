package zoom

/**
 * Options of ZoomTouchListener. With immersiveMode the system bars are hidden while a pinch lasts.
 */
class ZoomConfig {
    var immersiveMode: Boolean = true
}
