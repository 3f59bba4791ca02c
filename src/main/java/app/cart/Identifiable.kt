/*
 * Contract for any type that exposes an id string, which may be null.
 */
package app.cart

interface Identifiable {
    val id: String?
}
