/*
 * Value holder for the close-chat dialog's buttons, with hand-written equals, hashCode and
 * toString that compare and print both fields as a data class would.
 */
package app.chat.model

import app.button.ButtonState

class CloseChatUiModel(
    val positiveButtonState: ButtonState,
    val isNegativeButtonVisible: Boolean
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CloseChatUiModel) return false

        if (positiveButtonState != other.positiveButtonState) return false
        if (isNegativeButtonVisible != other.isNegativeButtonVisible) return false

        return true
    }

    override fun hashCode(): Int {
        var result = positiveButtonState.hashCode()
        // Mixes the visibility flag in as 1 or 0 after multiplying by 31, so equal models always
        // get equal hashes.
        result = 31 * result + (if (isNegativeButtonVisible) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "CloseChatUiModel(positiveButtonState=$positiveButtonState, isNegativeButtonVisible=$isNegativeButtonVisible)"
    }
}
