// Stand-in for androidx.compose.material.icons.Icons: the holder of the Filled icon set.
package androidx.compose.material.icons

object Icons {
    object Filled
}
