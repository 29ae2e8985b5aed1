// Stand-in for androidx.activity.compose.setContent: keeps the content on the activity and hands it to the Compose stand-in.
package androidx.activity.compose

import androidx.activity.ComponentActivity
import compose.ComposeHost

fun ComponentActivity.setContent(content: () -> Unit) {
    this.content = content
    ComposeHost.setContent(this, content)
}
