/*
 * Title and subtitle text carried by an address recipe component.
 */
package app.lanladex.model

data class LanlaDexAddressRecipeComponentData(
    val title: String,
    val subtitle: String
)
