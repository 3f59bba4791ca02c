/*
 * Supplier that defers to the captured producer. It calls the producer again on each invoke and
 * returns its ViewModelStoreOwner unchanged.
 */
package br.com.miretec.waiting.presentation.fragment

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class OwnerProvider(private val `$ownerProducer`: Function0<ViewModelStoreOwner>) :
    Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {

    override fun invoke(): ViewModelStoreOwner {
        return `$ownerProducer`.invoke()
    }
}
