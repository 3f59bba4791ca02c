/*
 * Wraps a value in a MutableLiveData that already holds it; toLiveData exposes that holder as
 * read-only LiveData.
 */
package br.com.miretec.toolkit.livedata

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData

fun <T> mutableLiveDataOf(initialValue: T): MutableLiveData<T> {
    return MutableLiveData<T>().apply {
        // Assigning value rather than posting it must happen on the main thread.
        value = initialValue
    }
}

@Suppress("UNCHECKED_CAST")
fun <T> T?.toLiveData(): LiveData<T> = mutableLiveDataOf(this) as LiveData<T>
