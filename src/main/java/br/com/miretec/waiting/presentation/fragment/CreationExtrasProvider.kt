/*
 * Returns CreationExtras for ViewModel creation, preferring a non-null producer result. It falls
 * back to the owner's defaultViewModelCreationExtras, and uses CreationExtras.Empty when the owner
 * is not a HasDefaultViewModelProviderFactory.
 */
package br.com.miretec.waiting.presentation.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class CreationExtrasProvider(
    private val `$extrasProducer`: Function0<CreationExtras>?,
    private val `$ownerDelegate`: Lazy<ViewModelStoreOwner>
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        val produced = `$extrasProducer`?.invoke()
        if (produced != null) {
            return produced
        }
        // The owner is taken from the Lazy only on this fallback path.
        val owner = `$ownerDelegate`.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
