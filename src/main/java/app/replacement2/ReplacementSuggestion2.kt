/*
 * Sealed interface for suggestion rows; each implementation reports a viewType to tell them apart.
 */
package app.replacement2

public sealed interface ReplacementSuggestion2 {
    val viewType: Int
}
