/*
 * Wraps a function that produces a ViewModelStoreOwner and calls it on each invoke.
 */
package br.com.miretec.waiting.presentation.fragment

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerSupplier(
    private val producer: () -> ViewModelStoreOwner
) : Function0<ViewModelStoreOwner> {
    /**
     * Nothing is cached here, so the producer runs again on every call.
     */
    override fun invoke() = producer()
}
