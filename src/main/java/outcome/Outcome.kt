package outcome

/**
 * The result of a call that can fail: Success carries its value, Failure the error that stopped it.
 * (Written where the callers import it; no class of this shape stood under another name.)
 */
sealed class Outcome<out V, out E> {
    data class Success<out V>(val value: V) : Outcome<V, Nothing>()
    data class Failure<out E>(val error: E) : Outcome<Nothing, E>()
}
