/*
 * Mutable receiver for the button DSL blocks, whose build copies the current text, content
 * description and listener into a DialogButton.
 */
package ui.dialog

import br.com.melvono.ui.toolkit.dialog.SimpleBottomDialog

class DialogButtonBuilder {
    /**
     * Empty by default, so a block that sets nothing still yields a button.
     */
    var text = ""
    var contentDescription: String? = null
    var listener: ((SimpleBottomDialog) -> Unit)? = null

    fun build(): DialogButton {
        return DialogButton(
                text = text,
                contentDescription = contentDescription,
                listener = listener
        )
    }
}
