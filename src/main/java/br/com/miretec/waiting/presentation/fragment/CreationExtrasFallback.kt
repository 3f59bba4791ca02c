/*
 * Chooses CreationExtras in three steps: the optional producer's result if non-null, then the
 * default extras of an owner that has a default ViewModel factory, and finally
 * CreationExtras.Empty.
 */
package br.com.miretec.waiting.presentation.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class CreationExtrasFallback(
    private val `$extrasProducer`: Function0<CreationExtras>?,
    private val `$ownerDelegate`: Lazy<ViewModelStoreOwner>
) :
    Lambda<CreationExtras>(0), Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        val produced = `$extrasProducer`?.invoke()
        // A missing producer and a producer returning null both fall through to the owner lookup.
        if (produced != null) {
            return produced
        }
        val owner = `$ownerDelegate`.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
