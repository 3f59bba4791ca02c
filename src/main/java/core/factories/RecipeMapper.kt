/*
 * Contract for turning a whole recipe response into a recipe model.
 */
package core.factories

import app.lanladex.model.LanlaDexRecipe
import br.com.miretec.waiting.platform.data.api.model.LanlaDexRecipeResponse

interface RecipeMapper {
    fun map(response: LanlaDexRecipeResponse): LanlaDexRecipe
}
