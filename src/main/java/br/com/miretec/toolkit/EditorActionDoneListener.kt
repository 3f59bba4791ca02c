/*
 * Runs the block when the keyboard's Done action fires and returns false, so the event is not
 * reported as consumed; other actions go to the superclass.
 */
package br.com.miretec.toolkit

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

open class EditorActionDoneListener(val block: () -> Unit) : SimpleEditorActionListener() {

    override fun onEditorAction(view: TextView?, actionId: Int, keyEvent: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            block()
            return false
        }
        return super.onEditorAction(view, actionId, keyEvent)
    }
}
