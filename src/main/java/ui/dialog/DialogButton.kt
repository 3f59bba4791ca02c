/*
 * Immutable button description that BottomDialogBuilder reads to fill its primary and secondary
 * slots.
 */
package ui.dialog

import br.com.melvono.ui.toolkit.dialog.SimpleBottomDialog

data class DialogButton(
        val text: String,
        val contentDescription: String?,
        val listener: ((SimpleBottomDialog) -> Unit)?
)
