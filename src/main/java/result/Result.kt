package result

import app.result2.Result2
import app.result2.ifSuccess
import app.result2.whenFailure

/**
 * Two-case result of a data call: Success holds the value, Failure holds the error; Nothing lets
 * each case fit any other type parameter.
 */
sealed class Result<out V, out E> {
    data class Success<out V>(val value: V) : Result<V, Nothing>()
    data class Failure<out E>(val value: E) : Result<Nothing, E>()
}

fun <V> V.success(): Result2<V, Nothing> = Result2.Success(this)

fun <E> E.failure(): Result2<Nothing, E> = Result2.Failure(this)

/**
 * Drops the error; null also results when a Success holds null.
 */
fun <V, E> Result<V, E>.getOrNull(): V? =
    when (this) {
        is Result.Success -> value
        is Result.Failure -> null
    }

/**
 * Transforms a Success value; a Failure passes through unchanged.
 */
inline fun <V, E, R> Result2<V, E>.map(transform: (V) -> R): Result2<R, E> = mapSuccess(transform)

/**
 * Transforms a Failure error; a Success passes through unchanged.
 */
inline fun <V, E, F> Result2<V, E>.mapError(transform: (E) -> F): Result2<V, F> =
    when (this) {
        is Result2.Success -> this
        is Result2.Failure -> Result2.Failure(transform(value))
    }

/**
 * Runs the block with a Success value and returns the same result, so calls can chain.
 */
inline fun <V, E> Result2<V, E>.onSuccess(block: (V) -> Unit): Result2<V, E> = ifSuccess(block)

/**
 * Runs the block with a Failure error and returns the same result, so calls can chain.
 */
inline fun <V, E> Result2<V, E>.onFailure(block: (E) -> Unit): Result2<V, E> = whenFailure(block)
