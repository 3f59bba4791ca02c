/*
 * Function object that calls the wrapped owner provider on every invocation and returns its
 * result.
 */
package br.com.miretec.waiting.presentation.fragment

import androidx.lifecycle.ViewModelStoreOwner

class SecondOwnerProvider(
    private val ownerProvider: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner by {
    ownerProvider()
}
