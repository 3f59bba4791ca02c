/*
 * Builds CreationExtras for a ViewModel, using the given producer first, then defaults from an
 * owner that has a default factory, then an empty set.
 */
package br.com.miretec.waiting.presentation.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class FragmentCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val owner: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    /**
     * An owner without a default factory makes the safe cast yield null, which falls through to
     * CreationExtras.Empty.
     */
    override fun invoke() = extrasProducer?.invoke() ?: (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
}
