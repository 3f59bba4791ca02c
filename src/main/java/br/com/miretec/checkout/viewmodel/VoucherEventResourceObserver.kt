/*
 * Observer whose callback does nothing with any value it receives.
 */
package br.com.miretec.checkout.viewmodel

import android.arch.lifecycle.Observer

internal object VoucherEventResourceObserver : Observer<Unit> {
    override fun onChanged(it: Unit?) {
    }
}
