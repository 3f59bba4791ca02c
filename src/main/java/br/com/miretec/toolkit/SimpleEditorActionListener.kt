/*
 * Base editor-action listener that handles no action and returns false, leaving each action to
 * default handling.
 */
package br.com.miretec.toolkit

import android.view.KeyEvent
import android.widget.TextView

open class SimpleEditorActionListener : TextView.OnEditorActionListener {

    override fun onEditorAction(view: TextView?, actionId: Int, keyEvent: KeyEvent?): Boolean {
        return false
    }
}
