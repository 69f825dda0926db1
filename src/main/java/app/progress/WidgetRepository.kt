package app.progress

/**
 * Repository of the home-screen widget's characters (character_widget). The graph builds it
 * without dependencies and calls nothing on it yet.
 */
class WidgetRepository
