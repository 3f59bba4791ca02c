/*
 * Entry point for the dialog DSL: runs the block on a new BottomDialogBuilder and returns the
 * configured toolkit builder rather than a shown dialog.
 */
package ui.dialog

import br.com.melvono.ui.toolkit.dialog.SimpleBottomDialog

fun createBottomDialog(block: BottomDialogBuilder.() -> Unit): SimpleBottomDialog.Builder {
    val builder = BottomDialogBuilder()
    builder.block()
    return builder.build()
}
