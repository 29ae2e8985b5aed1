// Stand-in for androidx.compose.ui.graphics.asImageBitmap: wraps the platform Bitmap.
package androidx.compose.ui.graphics

fun android.graphics.Bitmap.asImageBitmap(): ImageBitmap = Y0.d_2(this)
