/*
 * Observer that ignores every emitted value while keeping its source observed.
 */
package br.com.miretec.checkout.viewmodel

import android.arch.lifecycle.Observer

internal object CyberSourceObserver : Observer<Unit?> {
    override fun onChanged(it: Unit?) { /* no-op */ }
}
