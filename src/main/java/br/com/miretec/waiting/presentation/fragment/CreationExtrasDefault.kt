/*
 * Supplies CreationExtras for a lazily created ViewModel. A result from the explicit producer wins
 * when it is non-null; otherwise the owner's default extras are used, or CreationExtras.Empty when
 * the owner has no default factory.
 */
package br.com.miretec.waiting.presentation.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class CreationExtrasDefault(
    private val `$extrasProducer`: Function0<CreationExtras>?,
    private val `$ownerDelegate`: Lazy<ViewModelStoreOwner>
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        val produced = `$extrasProducer`?.invoke()
        if (produced != null) {
            return produced
        }
        // Reading the Lazy here resolves the owner only when the producer gave no result.
        val owner = `$ownerDelegate`.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
