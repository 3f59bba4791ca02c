/*
 * Answer variants; Csat holds a score, selected and unselected image ints and a label, parcelled
 * through @Parcelize.
 */
package survey.ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class Answer {
    @Parcelize
    data class Csat(
        val score: Int,
        val selectedImage: Int,
        val unselectedImage: Int,
        val selectionLabel: String
    ) : Answer(), Parcelable
}
