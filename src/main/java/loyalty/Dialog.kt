/*
 * Parcelable dialog texts: title, description and button label, none nullable.
 */
package loyalty

import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class Dialog(
    val title: String,
    val description: String,
    val button: String,
) : Parcelable
