package br.com.miretec.checkout.view

import android.view.View

/**
 * OnClickListener that ignores clicks.
 */
internal object EmptyClickListener : View.OnClickListener {
    /**
     * Does nothing, so a view can be given a listener that swallows clicks.
     */
    override fun onClick(view: View) {
    }
}
