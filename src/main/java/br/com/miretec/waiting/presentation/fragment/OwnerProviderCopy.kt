/*
 * Forwards each call to the captured owner producer, so every invoke yields whatever
 * ViewModelStoreOwner the producer returns at that moment.
 */
package br.com.miretec.waiting.presentation.fragment

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class OwnerProviderCopy(private val `$ownerProducer`: Function0<ViewModelStoreOwner>) :
    Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {

    override fun invoke(): ViewModelStoreOwner {
        return `$ownerProducer`.invoke()
    }
}
