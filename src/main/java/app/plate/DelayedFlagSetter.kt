/*
 * Waits five seconds inside the coroutine, then sets the shared flag to true.
 */
package app.plate

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class DelayedFlagSetter(private val flag: MutableState<Boolean>) {

    suspend fun run() {
        delay(5000L)

        flag.value = true
    }

}
