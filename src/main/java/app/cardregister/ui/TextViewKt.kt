package app.cardregister.ui

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.widget.TextView

/**
 * Disables all text selection actions:
 * click and drag
 * long press and selection handle
 * context menu item
 */
fun TextView.disableSelection() {
	// Long click is turned off so a press never opens the selection handles.
	isLongClickable = false
	setTextIsSelectable(false)
	// Returning false from onCreateActionMode stops the action mode from starting, so no copy or
	// paste menu appears.
	customSelectionActionModeCallback = object : ActionMode.Callback {
		override fun onCreateActionMode(mode: ActionMode?, menu: Menu): Boolean = false
		override fun onPrepareActionMode(mode: ActionMode?, menu: Menu): Boolean = false
		override fun onActionItemClicked(mode: ActionMode?, item: MenuItem): Boolean = false
		override fun onDestroyActionMode(mode: ActionMode?) = Unit
	}
}
