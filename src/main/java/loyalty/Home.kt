/*
 * Parcelable pair of home titles, one of them for the success state.
 */
package loyalty

import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class Home(
    val title: String,
    val successTitle: String,
) : Parcelable
