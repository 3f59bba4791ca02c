/*
 * Supplies the ViewModelStore of the lazily resolved owner. The first call forces the Lazy, and
 * later calls reuse the owner it cached.
 */
package br.com.miretec.waiting.presentation.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class OwnerStoreProvider(private val `$ownerDelegate`: Lazy<ViewModelStoreOwner>) :
    Lambda<ViewModelStore>(0), Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        val obj = `$ownerDelegate`.value.viewModelStore
        return obj
    }
}
