/*
 * Contract for entities exposing a string id and type.
 */
package entity.identity

interface TypedEntity {
    val id: String
    val type: String
}
