package outcome

import app.result2.Result2

/**
 * Wraps this error as a failed result.
 */
fun <E> E.asFailure(): Result2<Nothing, E> = Result2.Failure(this)

/**
 * Runs the callback that matches the result and hands the same result on.
 */
inline fun <V, E> Result2<V, E>.on(
    onSuccess: (V) -> Unit = {},
    onFailure: (E) -> Unit = {}
): Result2<V, E> {
    when (this) {
        is Result2.Success -> onSuccess(value)
        is Result2.Failure -> onFailure(value)
    }
    return this
}

/**
 * The value when there is one; otherwise [onMissing] runs, and it must leave the caller (return or
 * throw).
 */
inline fun <T : Any> T?.unwrap(onMissing: () -> Nothing): T = this ?: onMissing()
