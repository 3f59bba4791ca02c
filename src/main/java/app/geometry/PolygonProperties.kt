/*
 * Parcelable contract for polygon properties with an optional id and name.
 */
package app.geometry

import android.os.Parcelable

sealed interface PolygonProperties : Parcelable {
    val id: String?
    val name: String?
}
