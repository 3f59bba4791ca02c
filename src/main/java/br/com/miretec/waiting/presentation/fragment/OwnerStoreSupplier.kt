/*
 * Supplier of the owner's ViewModelStore. Accessing the Lazy resolves the owner once, and each
 * call reads that owner's store.
 */
package br.com.miretec.waiting.presentation.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class OwnerStoreSupplier(private val `$ownerDelegate`: Lazy<ViewModelStoreOwner>) :
    Lambda<ViewModelStore>(0), Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return `$ownerDelegate`.value.viewModelStore
    }
}
