// Stand-in for the androidx.compose.material.icons.filled icons the code names: each icon is known by its name.
package androidx.compose.material.icons.filled

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * A new named ImageVector on each read; material icons cache one built from paths.
 */
val Icons.Filled.AirportShuttle: ImageVector
    get() = ImageVector("Filled.AirportShuttle")

val Icons.Filled.DirectionsBike: ImageVector
    get() = ImageVector("Filled.DirectionsBike")

val Icons.Filled.DirectionsBus: ImageVector
    get() = ImageVector("Filled.DirectionsBus")

val Icons.Filled.PanTool: ImageVector
    get() = ImageVector("Filled.PanTool")

val Icons.Filled.PedalBike: ImageVector
    get() = ImageVector("Filled.PedalBike")

val Icons.Filled.Pets: ImageVector
    get() = ImageVector("Filled.Pets")

val Icons.Filled.Traffic: ImageVector
    get() = ImageVector("Filled.Traffic")
