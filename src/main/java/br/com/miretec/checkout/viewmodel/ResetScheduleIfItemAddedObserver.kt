/*
 * Ignores every value it receives, so observing with it only keeps the source active.
 */
package br.com.miretec.checkout.viewmodel

import android.arch.lifecycle.Observer

internal object ResetScheduleIfItemAddedObserver : Observer<Unit> {
    override fun onChanged(t: Unit?) {}
}
