package app.ui.callbacks

/** A gallery tap that passes the photo URL. */
typealias UnaryDispatcher = (String) -> Unit

/** A gallery tap that passes the photo URL and the row position. */
typealias DualArgDispatcher = (String, Int) -> Unit

/** A tap on a level photo the user has reached: the photo URL and the row position. */
typealias GalleryImageChangedHandler = (String, Int) -> Unit
