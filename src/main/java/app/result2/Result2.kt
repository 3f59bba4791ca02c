package app.result2

/**
 * Two-case result: Success holds a value, Failure holds an error value; Nothing lets each case fit
 * any other type parameter.
 */
sealed class Result2<out V, out E> {
    data class Success<out V>(val value: V): Result2<V, Nothing>()
    data class Failure<out E>(val value: E): Result2<Nothing, E>()

    /**
     * Drops the error payload; null also results when a Success holds null.
     */
    fun getOrNull(): V? =
        when (this) {
            is Success -> value
            is Failure -> null
        }

    /**
     * Chains a step that may fail on a Success's value; a Failure passes through unchanged.
     */
    inline fun <U> flatMap(transform: (V) -> Result2<U, @UnsafeVariance E>): Result2<U, E> =
        when (this) {
            is Success -> transform(value)
            is Failure -> this
        }

    /**
     * Keeps a Success as it is and turns a Failure's error value through transform.
     */
    fun <F> mapFailure(transform: (E) -> F): Result2<V, F> =
        when (this) {
            is Success -> this
            is Failure -> Failure(transform(value))
        }

    /**
     * Turns a Success's value through transform; a Failure passes through unchanged.
     */
    inline fun <U> mapSuccess(transform: (V) -> U): Result2<U, E> =
        when (this) {
            is Success -> Success(transform(value))
            is Failure -> this
        }
}
