/*
 * Returns the ViewModelStore of a lazily resolved owner, resolving that owner on the first invoke.
 */
package br.com.miretec.waiting.presentation.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class DialogViewModelStoreProvider(
    private val owner: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
    /**
     * Each call reads the same lazy owner, so repeated calls return that one owner's store.
     */
    override fun invoke() = owner.value.viewModelStore
}
