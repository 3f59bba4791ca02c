/*
 * Holds either a success value or a Failure wrapping an exception in one untyped field. map and
 * flatMap skip the transform for a Failure and pass it on, and getOrThrow rethrows its exception.
 */
package br.com.miretec.webservice.response.result

inline class Result<out T>(val value: Any?) {

    fun getOrThrow(): T = if (value is Failure) throw value.exception else value as T

    companion object {

        fun <T> ok(value: T): Result<T> {
            return Result(value)
        }

        fun <T> error(exception: Exception): Result<T> {
            return Result(Failure(exception))
        }
    }

    /**
     * Failures are recognised by a type check, so a success value that is itself a Failure would
     * be read as an error.
     */
    open class Failure(val exception: Exception)
}

fun <T, R> Result<T>.map(transform: (value: T) -> R): Result<R> =
    if (value is Result.Failure) Result(value) else Result(transform(value as T))

fun <T, R> Result<T>.flatMap(transform: (value: T) -> Result<R>): Result<R> =
    if (value is Result.Failure) Result(value) else transform(value as T)
