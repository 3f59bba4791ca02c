/*
 * Pairs a drop point's name and coordinates, with defaults of unselected and no marker id.
 */
package app.geometry

import app.map.LatLng2

data class DropPointUiData(val id: String?,
                           val name:String,
                           val coordinates: LatLng2,
                           val isSelected: Boolean = false,
                           val markerId:String? = null)
