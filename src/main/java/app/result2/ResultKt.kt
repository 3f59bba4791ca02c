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
