/*
 * Returns the viewModelStore of the owner behind the Lazy, resolving the owner on first use and
 * reusing it on every later call.
 */
package br.com.miretec.waiting.presentation.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class OwnerStoreProviderCopy(private val `$ownerDelegate`: Lazy<ViewModelStoreOwner>) :
    Lambda<ViewModelStore>(0), Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        val obj = `$ownerDelegate`.value.viewModelStore
        return obj
    }
}
