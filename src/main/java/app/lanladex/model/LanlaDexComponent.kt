/*
 * Common supertype exposing a string type for recipe components.
 */
package app.lanladex.model

interface LanlaDexComponent {
    val type: String
}
