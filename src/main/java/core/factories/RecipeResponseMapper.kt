/*
 * Builds a recipe from its response, converting components through mappers keyed by type.
 */
package core.factories

import app.lanladex.model.LanlaDexRecipe
import br.com.miretec.waiting.platform.data.api.model.LanlaDexRecipeResponse

class RecipeResponseMapper(
    private val componentMappers: Map<String, ComponentMapper<*>>
) : RecipeMapper {
    /**
     * Components with no mapper for their type, or mapped to null, are dropped; the rest keep
     * their order.
     */
    override fun map(response: LanlaDexRecipeResponse) = with(response) {
        LanlaDexRecipe(
            id = id,
            name = name,
            components = components.mapNotNull { component ->
                componentMappers[component.type]?.map(component)
            }
        )
    }
}
