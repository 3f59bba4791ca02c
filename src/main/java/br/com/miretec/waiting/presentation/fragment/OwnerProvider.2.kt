package br.com.miretec.waiting.presentation.fragment

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProvider(
    private val ownerProvider: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner by {
    /**
     * Calls the supplier on every invocation, so each call may yield a different owner.
     */
    ownerProvider()
}
