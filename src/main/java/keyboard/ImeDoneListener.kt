/*
 * Runs a given action when the keyboard's Done action fires and otherwise defers to the base
 * listener.
 */
package keyboard

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

class ImeDoneListener(private val action: () -> Unit) : DefaultEditorActionListener() {
    override fun onEditorAction(view: TextView?, actionId: Int, keyEvent: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            action()
            // Returning false leaves Done unconsumed, so default handling still runs.
            return false
        }
        return super.onEditorAction(view, actionId, keyEvent)
    }
}
