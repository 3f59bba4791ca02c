/*
 * Chains OldResult values. map and flatMap run the transform only on a success. An existing
 * Failure is rewrapped under the new result type and passed through unchanged, without calling the
 * transform.
 */
@file:JvmName("OldResultKt")

package br.com.miretec.webservice.response.result

inline fun <T, R> OldResult<T>.flatMap(transform: (value: T) -> OldResult<R>): OldResult<R> {
    @Suppress("UNCHECKED_CAST")
    return when (val value = this.get()) {
        is OldResult.Failure -> OldResult(value)
        else -> transform(value as T)
    }
}

inline fun <T, R> OldResult<T>.map(transform: (value: T) -> R): OldResult<R> =
    when (val value = this.get()) {
        is OldResult.Failure -> OldResult(value)
        else -> {
            @Suppress("UNCHECKED_CAST")
            OldResult.ok(transform(value as T))
        }
    }
