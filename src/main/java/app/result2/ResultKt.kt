package app.result2

/**
 * Returns the given default on Failure, discarding the error; V is non-null so the result is never
 * null.
 */
fun <V : Any, E : Any> Result2<V, E>.getOrDefault(default: V): V =
    when (this) {
        is Result2.Success -> value
        is Result2.Failure -> default
    }

/**
 * Wraps Unit in a Success for calls with no payload.
 */
fun Unit.unitSuccess() =
    Result2.Success(Unit)

/**
 * Chains a step that may fail on a Success's value; the error type widens to the step's, so a
 * Failure passes through unchanged.
 */
inline fun <V, E, U> Result2<V, E>.flatMapSuccess(transform: (V) -> Result2<U, E>): Result2<U, E> =
    when (this) {
        is Result2.Success -> transform(value)
        is Result2.Failure -> this
    }

/**
 * Keeps a Success as it is and replaces a Failure with the result of recover on its error value.
 */
inline fun <V, E, F> Result2<V, E>.recoverError(recover: (E) -> Result2<V, F>): Result2<V, F> =
    when (this) {
        is Result2.Success -> this
        is Result2.Failure -> recover(value)
    }
