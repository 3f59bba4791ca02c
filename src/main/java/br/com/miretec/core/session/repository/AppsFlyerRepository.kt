/*
 * Contract for observing a boolean flag and for setting it.
 */
package br.com.miretec.core.session.repository

import android.arch.lifecycle.LiveData

interface AppsFlyerRepository {
    fun isFasterInitialize(): LiveData<Boolean>
    fun setFasterInitialize(isInitialize: Boolean)
}
