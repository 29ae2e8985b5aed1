/*
 * Loads every 256-pixel map tile that overlaps a view of sizeFlow's size centred on centerX,
 * centerY at zoomLevel. Each tile is stored in cache under the key "tx/ty". The items list only
 * decides whether any work happens. Tiles load one at a time on Dispatchers.IO.
 */
package app.plate

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.math.floor

class TileRenderCoroutine(
    private val items: ArrayList<*>,
    private val centerX: Double,
    private val centerY: Double,
    private val sizeFlow: MutableState<IntSize>,
    private val context: Context,
    private val zoomLevel: Int,
    private val cache: MutableMap<String, ImageBitmap>
) {
    suspend fun run() {
        val size = sizeFlow.value
        val width = size.width

        // Height is not checked; a zero height still loads one row of tiles.
        if (width == 0 || items.isEmpty()) return


        // Tiles are 256 pixels; width / 2 is integer division. With centerX 1000 and width 600,
        // columns run 2 through 5; rounded down, so a view edge left of 0 takes column -1.
        val leftTile = floor((centerX - width / 2) / 256).toInt()
        val rightTile = floor((centerX + width / 2) / 256).toInt()

        val height = size.height
        // Rows use the same rounding as columns, applied to centerY and height.
        val topTile = floor((centerY - height / 2) / 256).toInt()
        val bottomTile = floor((centerY + height / 2) / 256).toInt()

        for (tx in leftTile..rightTile) {
            for (ty in topTile..bottomTile) {
                val bitmap: Bitmap? = withContext(Dispatchers.IO) {
                    loadTile(context, zoomLevel, tx, ty)
                }
                // A null tile is skipped, leaving any earlier cache entry for that key in place.
                bitmap?.let {
                    cache["$tx/$ty"] = it.asImageBitmap()
                }
            }
        }
    }

}
