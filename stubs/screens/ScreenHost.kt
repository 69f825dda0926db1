// Stand-in for the premium-helper SDK (never published): marks an activity as a screen of its own.
package screens

object ScreenHost {
    interface Screen
}
