/*
 * Hands out the ViewModelStore of an owner that is resolved lazily, when invoke is first called.
 */
package br.com.miretec.waiting.presentation.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class FragmentViewModelStoreProvider(
    private val owner: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
    /**
     * owner.value is evaluated on every call, but the Lazy keeps one resolved owner.
     */
    override fun invoke() = owner.value.viewModelStore
}
