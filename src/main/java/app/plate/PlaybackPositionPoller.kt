/*
 * Copies the player's position into positionState every 250 ms while playing is true, and stops at
 * the first check after the flag turns false.
 */
package app.plate

import android.media.MediaPlayer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class PlaybackPositionPoller(
    private val playing: MutableState<Boolean>,
    private val player: MediaPlayer,
    private val positionState: MutableIntState
) {
    suspend fun run() {
        while (playing.value) {
            // If reading the position throws, the last stored value is kept.
            val pos = runCatching { player.currentPosition }.getOrDefault(positionState.intValue)
            positionState.intValue = pos

            delay(250)
        }
    }

}
