package app.gallery

/** Told the position of the tapped category tag, or -1 when the row had no position. */
fun interface CategoryClickHandler {
    fun onCategoryClick(position: Int)
}
