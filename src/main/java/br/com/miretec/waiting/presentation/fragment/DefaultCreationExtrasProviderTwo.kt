/*
 * Builds the CreationExtras for a ViewModel lookup: the caller's extras if given, else the owner's
 * default extras, else empty.
 */
package br.com.miretec.waiting.presentation.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class DefaultCreationExtrasProviderTwo(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerProducer: Lazy<ViewModelStoreOwner>
) : Lambda<CreationExtras>(0), () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Example: with a null extrasProducer and an owner that is not a
        // HasDefaultViewModelProviderFactory, the safe cast yields null and Empty is returned.
        return extrasProducer?.invoke() ?: (ownerProducer.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
