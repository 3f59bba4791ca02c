/*
 * Shared parcelable type for geometry UI models, exposing their optional geometry kind.
 */
package app.geometry

import android.os.Parcelable

sealed interface GeometryUiModel: Parcelable {
    val type: GeometryType?
}
