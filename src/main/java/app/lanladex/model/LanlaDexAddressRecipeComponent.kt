package app.lanladex.model

/**
 * type comes from LanlaDexComponent so a recipe can read it without knowing the concrete
 * class.
 */
data class LanlaDexAddressRecipeComponent(
    val id: String,
    override val type: String,
    val data: LanlaDexAddressRecipeComponentData
) : LanlaDexComponent
