/*
 * Two map anchors with vertical 0.5; center uses horizontal 0.5 and end uses horizontal 1.
 */
package app.delivery.droppoint

import app.map.MapAnchor

val center = MapAnchor(horizontal = 0.5f, vertical = 0.5f)
val end = MapAnchor(horizontal = 1f, vertical = 0.5f)
