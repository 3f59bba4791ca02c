/*
 * A single shared click listener whose clicks do nothing.
 */
package br.com.miretec.wallet.view

import android.view.View

object NoOpClickListener : View.OnClickListener {
    override fun onClick(view: View) {
        /* no-op */
    }
}
