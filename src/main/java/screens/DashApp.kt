/*
 * Wraps the activity in the kind 1 content and runs it at once with whatever composer ComposeHost
 * reports as active. DashApp therefore works only when it is called from inside a running
 * composition, such as the one setContent starts.
 */
package screens

import app.plate.PlaybackControlsContent
import com.norlanor.calverel.ui.MainActivity
import compose.ComposeHost

/**
 * Root composable that setContent runs: the app theme (AppTheme.theme) around the dashboard, which shows
 * onboarding or the main screen from uiState.screen, the tab from uiState.driveState, and the
 * open clip, feed form and error panels over it. MainActivity is the callbacks.
 *
 * There is no Compose compiler here, so the composer it would pass in is the one the running
 * composition hands out, and the body goes through the Java composables as they were compiled
 * (PlaybackControlsContent kind 1 = the theme around kind 0 = dashboard(activity.uiState, activity)).
 */
fun DashApp(activity: MainActivity) {
    PlaybackControlsContent(1, activity).j(ComposeHost.composer(), 0)
}
