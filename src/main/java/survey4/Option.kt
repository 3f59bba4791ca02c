/*
 * Holds one selectable choice; value, not id, is what dependency matching compares.
 */
package survey4

class Option(
    val id: String?,
    val value: String,
    val title: String
)
