package app.splash

/**
 * Shared by the splash loaders: the tag their log lines are filed under.
 */
object SplashHelper {
    const val TAG = "SplashHelper"
}
