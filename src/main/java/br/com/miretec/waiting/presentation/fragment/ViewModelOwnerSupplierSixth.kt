/*
 * Forwards each call to the wrapped owner supplier and returns its result unchanged.
 */
package br.com.miretec.waiting.presentation.fragment

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerSupplierSixth(
    private val ownerSupplier: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerSupplier()
}
