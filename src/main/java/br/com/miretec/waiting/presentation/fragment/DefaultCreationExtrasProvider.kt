/*
 * Resolves the CreationExtras for a ViewModel lookup from up to three sources, tried in order.
 */
package br.com.miretec.waiting.presentation.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class DefaultCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerProducer: Lazy<ViewModelStoreOwner>
) : Lambda<CreationExtras>(0), () -> CreationExtras {
    // Explicit extras first, then the owner's defaults, else empty extras
    override fun invoke(): CreationExtras {
        // If extrasProducer is set, its result is returned and the lazy owner is never touched;
        // otherwise reading ownerProducer.value may create the owner, and an owner without a
        // default factory gives CreationExtras.Empty.
        return extrasProducer?.invoke() ?: (ownerProducer.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
