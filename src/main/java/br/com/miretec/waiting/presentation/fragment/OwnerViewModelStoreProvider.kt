/*
 * Returns the ViewModelStore of an owner that is resolved lazily, on the first invoke.
 */
package br.com.miretec.waiting.presentation.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OwnerViewModelStoreProvider(
    private val owner: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
    override fun invoke() = owner.value.viewModelStore
}
