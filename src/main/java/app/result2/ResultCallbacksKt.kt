package app.result2

/**
 * Runs block with the error value when this is a Failure, then returns this result unchanged.
 */
inline fun <V, E> Result2<V, E>.whenFailure(block: (E) -> Unit): Result2<V, E> {
    if (this is Result2.Failure) block(value)
    return this
}
