package app.plate

import android.content.Context
import android.graphics.Bitmap

/** The map tile at zoom z, column x, row y, from the cache or the tile server; null if unavailable. */
fun loadTile(context: Context, z: Int, x: Int, y: Int): Bitmap? = TileLoader.loadTile(context, z, x, y)
