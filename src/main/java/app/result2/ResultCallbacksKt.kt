package app.result2

/**
 * Runs block with the error value when this is a Failure, then returns this result unchanged.
 */
inline fun <V, E> Result2<V, E>.whenFailure(block: (E) -> Unit): Result2<V, E> {
    if (this is Result2.Failure) block(value)
    return this
}

/**
 * Runs block with the value when this is a Success, then returns this result unchanged.
 */
inline fun <V, E> Result2<V, E>.ifSuccess(block: (V) -> Unit): Result2<V, E> {
    if (this is Result2.Success) block(value)
    return this
}
