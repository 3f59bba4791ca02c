/*
 * Item kinds, either TICKET or SIMPLE.
 */
package itemtype

enum class ItemKind {
    TICKET,
    SIMPLE
}
