/*
 * Parcelable details texts with their rules and a success-state title and description.
 */
package loyalty

import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class Details(
    val title: String,
    val description: String,
    val button: String,
    val rules: Rules,
    val titleSuccess: String,
    val descriptionSuccess: String,
) : Parcelable
