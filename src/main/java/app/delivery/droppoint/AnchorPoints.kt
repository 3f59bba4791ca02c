package app.delivery.droppoint

import app.map.MapAnchor

/**
 * Anchors are fractions of the marker size: 0.5, 0.5 is the middle, and 1, 0.5 is the right edge,
 * halfway down.
 */
val center = MapAnchor(x = 0.5f, y = 0.5f)
val end = MapAnchor(x = 1f, y = 0.5f)
