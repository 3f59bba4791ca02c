/*
 * Observes Unit events and ignores every value it receives.
 */
package br.com.miretec.restaurant.view.viewmodel

import android.arch.lifecycle.Observer

internal object EventViewObserver : Observer<Unit> {
    override fun onChanged(unit: Unit?) = Unit
}
