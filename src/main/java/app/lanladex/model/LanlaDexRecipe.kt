/*
 * Named recipe made of an ordered list of components.
 */
package app.lanladex.model

data class LanlaDexRecipe(
    val id: String,
    val name: String,
    val components: List<LanlaDexComponent>
)
