package result

/**
 * Two-case result of a data call: Success holds the value, Failure holds the error; Nothing lets
 * each case fit any other type parameter.
 */
sealed class Result<out V, out E> {
    data class Success<out V>(val value: V) : Result<V, Nothing>()
    data class Failure<out E>(val value: E) : Result<Nothing, E>()
}

fun <V> V.success(): Result<V, Nothing> = Result.Success(this)

fun <E> E.failure(): Result<Nothing, E> = Result.Failure(this)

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
inline fun <V, E, R> Result<V, E>.map(transform: (V) -> R): Result<R, E> =
    when (this) {
        is Result.Success -> Result.Success(transform(value))
        is Result.Failure -> this
    }

/**
 * Transforms a Failure error; a Success passes through unchanged.
 */
inline fun <V, E, F> Result<V, E>.mapError(transform: (E) -> F): Result<V, F> =
    when (this) {
        is Result.Success -> this
        is Result.Failure -> Result.Failure(transform(value))
    }

/**
 * Runs the block with a Success value and returns the same result, so calls can chain.
 */
inline fun <V, E> Result<V, E>.onSuccess(block: (V) -> Unit): Result<V, E> {
    if (this is Result.Success) block(value)
    return this
}

/**
 * Runs the block with a Failure error and returns the same result, so calls can chain.
 */
inline fun <V, E> Result<V, E>.onFailure(block: (E) -> Unit): Result<V, E> {
    if (this is Result.Failure) block(value)
    return this
}
