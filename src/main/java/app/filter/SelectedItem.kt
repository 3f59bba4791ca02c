/*
 * Parcelable code and name pair that describes one selected entry.
 */
package app.filter

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SelectedItem(
    val code: String,
    val name: String,
) : Parcelable
