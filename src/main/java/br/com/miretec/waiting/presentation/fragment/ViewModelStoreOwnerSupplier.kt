/*
 * Adapts a ViewModelStoreOwner producer to Function0, running it on each invoke.
 */
package br.com.miretec.waiting.presentation.fragment

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerSupplier(
    private val producer: () -> ViewModelStoreOwner
) : Function0<ViewModelStoreOwner> {
    /**
     * Every invoke calls producer afresh; any caching must come from the caller.
     */
    override fun invoke() = producer()
}
