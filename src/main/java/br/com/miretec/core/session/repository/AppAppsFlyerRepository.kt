/*
 * Holds one boolean flag in LiveData, starting at false. Writes are handed to the main-thread
 * executor before the value is set.
 */
package br.com.miretec.core.session.repository

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData

import br.com.miretec.core.executors.AppExecutors

import javax.inject.Inject

class AppAppsFlyerRepository @Inject constructor(
    private val appExecutors: AppExecutors
) : AppsFlyerRepository {
    private val fasterInitialize = MutableLiveData<Boolean>().apply { value = false }

    override fun isFasterInitialize(): LiveData<Boolean> {
        return fasterInitialize
    }

    override fun setFasterInitialize(isInitialize: Boolean) {
        // setValue must run on the main thread. Until this runnable runs, readers still see the
        // previous value.
        appExecutors.mainThread {
            fasterInitialize.value = isInitialize
        }
    }
}
