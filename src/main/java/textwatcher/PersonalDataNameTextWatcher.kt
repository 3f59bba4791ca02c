package textwatcher

import android.text.Editable
import app.ui.BaseTextWatcher
import javax.inject.Inject

/**
 * Keeps the full-name field to the characters a person's name is written with: letters, spaces,
 * apostrophes, hyphens and dots. Anything else typed or pasted is removed as it comes in.
 */
class PersonalDataNameTextWatcher @Inject constructor() : BaseTextWatcher() {

    private var editing = false

    override fun afterTextChanged(editable: Editable?) {
        if (editable == null || editing) return
        editing = true
        // Walks backwards so the indexes of the characters still to check do not move.
        for (index in editable.length - 1 downTo 0) {
            if (!isNameChar(editable[index])) {
                editable.delete(index, index + 1)
            }
        }
        editing = false
    }

    private fun isNameChar(char: Char): Boolean =
        char.isLetter() || char == ' ' || char == '\'' || char == '-' || char == '.'
}
