/*
 * Wraps any receiver value in a new MutableLiveData that already holds it.
 */
package app.livedata

import androidx.lifecycle.MutableLiveData

fun <T> T.liveDataOf(): MutableLiveData<T> = MutableLiveData<T>().also { it.value = this }
