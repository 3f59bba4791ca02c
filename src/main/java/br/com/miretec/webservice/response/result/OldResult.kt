/*
 * Wraps either a success value or a Failure holding an exception in one untyped field, so a
 * failure is recognised only by its runtime type. getOrThrow returns the value or rethrows the
 * stored exception.
 */
package br.com.miretec.webservice.response.result

import kotlin.jvm.JvmInline

@JvmInline
value class OldResult<out T> @PublishedApi internal constructor(private val value: Any?){

    open class Failure(val exception: Exception)

    // Raw wrapped value: either the result itself or a Failure
    fun get(): Any? = value

    fun getOrThrow(): T {
        @Suppress("UNCHECKED_CAST")
        return when (value) {
            is Failure -> throw value.exception
            else -> value as T
        }
    }

    companion object {
        inline fun <T> ok(value: T): OldResult<T> = OldResult(value)
        fun <T> error(exception: Exception): OldResult<T> = OldResult(Failure(exception))
    }

}
