/*
 * Returns the view model store of the lazily held owner; reading the owner forces the Lazy on the
 * first call.
 */
package br.com.miretec.waiting.presentation.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ThirdStoreProvider(
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore by {
    owner.value.viewModelStore
}
