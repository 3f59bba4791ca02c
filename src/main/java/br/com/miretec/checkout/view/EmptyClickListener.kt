/*
 * Shared click listener whose onClick does nothing.
 */
package br.com.miretec.checkout.view

import android.view.View

internal object EmptyClickListener : View.OnClickListener {

    override fun onClick(view: View?) {
        // Intentional Empty Method
    }
}
