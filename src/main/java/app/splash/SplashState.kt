package app.splash

/**
 * What the splash screen shows: Loading first, then ProgressUpdate steps, then FinishedState.
 */
sealed interface SplashState

/**
 * The start state; the collector begins loading characters when it sees it.
 */
object Loading : SplashState
