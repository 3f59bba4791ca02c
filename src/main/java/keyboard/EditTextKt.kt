/*
 * Adds an EditText helper that runs a callback only for one chosen editor action id, optionally
 * hiding the keyboard first.
 */
package keyboard

import android.widget.EditText
import app.ui.attrs.hideKeyboard

fun EditText.setOnEditorActionCallback(
    targetActionId: Int,
    hideKeyboardOnAction: Boolean = false,
    onTargetActionInvoked: () -> Unit
) {
    this.setOnEditorActionListener { v, actionId, event ->
        if (targetActionId == actionId) {
            if (hideKeyboardOnAction) {
                this.hideKeyboard()
            }

            onTargetActionInvoked()
        }

        // Every action is consumed, even ones that do not match the target.
        true
    }
}
