/*
 * Contract for turning one string into another string.
 */
package app.metadata

interface StringTransformer {

    fun transform(from: String): String
}
