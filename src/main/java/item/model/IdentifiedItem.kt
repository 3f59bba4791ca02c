/*
 * Contract for an item that exposes a label and an id string.
 */
package item.model

interface IdentifiedItem {
    val label: String
    val id: String
}
