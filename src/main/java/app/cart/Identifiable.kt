package app.cart

/**
 * Implementers expose a string id used to tell instances apart.
 */
internal interface Identifiable {
    val id: String
}
