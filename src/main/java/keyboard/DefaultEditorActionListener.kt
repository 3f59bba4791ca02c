/*
 * Editor action base listener that handles no action, returning false so the action is left
 * unconsumed for default handling.
 */
package keyboard

import android.view.KeyEvent
import android.widget.TextView

open class DefaultEditorActionListener: TextView.OnEditorActionListener {

    override fun onEditorAction(view: TextView?, actionId: Int, keyEvent: KeyEvent?): Boolean {
        return false
    }
}
