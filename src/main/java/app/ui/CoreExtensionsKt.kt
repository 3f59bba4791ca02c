/*
 * Small helpers for lists, data-binding contexts, LiveData observation and digit strings.
 */
package app.ui

import android.content.Context
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import br.com.miretec.core.base.CoreFragment

fun List<Boolean>.noneTrue() = none { it }

fun ViewDataBinding.bindingContext(): Context = this.root.context

/**
 * Returns a new list, so later changes to the source don't show in it, even though the declared
 * type is read-only.
 */
fun <T> List<T>.copyToMutableList(): List<T> = mutableListOf<T>().also { it.addAll(this) }

fun ViewDataBinding.context(): Context = this.root.context

/**
 * Returns its receiver unchanged; reading it on a when statement makes the when an expression, so
 * Kotlin requires every case to be covered.
 */
val <T> T.exhaustive: T
	get() = this

/**
 * Null emissions are dropped, so action never receives null.
 */
fun <T> LifecycleOwner.observeInLifecycle(liveData: LiveData<T>, action: (T) -> Unit) {
	liveData.observe(this) { it?.let(action) }
}

fun <T> CoreFragment.observeInFragment(liveData: LiveData<T>, action: (T) -> Unit) {
	liveData.observe(this) { it?.let(action) }
}

fun String?.splitToList(separator: String): List<String>? = this?.split(separator)?.toList()

/**
 * Hyphens are removed before parsing, so "1234-5678" gives 12345678; other characters, such as
 * spaces, give null.
 */
fun String.parseDigitsToLong(): Long? = replace("-", "").toLongOrNull()

/**
 * Left-pads with zeros to at least eight digits, so 42 becomes "00000042"; longer numbers are not
 * shortened.
 */
fun Long.padTo8Digits(): String {
	return String.format("%08d", this)
}
