package app.result2

/**
 * Returns success(value) for a Success and failure(value) for a Failure. Inline, so both
 * branches may call suspend functions when the caller is itself suspending.
 */
inline fun <V, E, R> Result2<V, E>.fold(success: (V) -> R, failure: (E) -> R): R =
    when (this) {
        is Result2.Success -> success(value)
        is Result2.Failure -> failure(value)
    }
