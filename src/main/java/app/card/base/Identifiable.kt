/*
 * Declares a single nullable string id for implementing types to expose.
 */
package app.card.base

interface Identifiable {
    val id: String?
}
