/*
 * Fetches by order id through LanlaDexApi inside safeApiCall and converts a successful response
 * with RecipeMapper. Any failure is replaced with SingletonHolder, so callers cannot tell one
 * failure from another.
 */
package daltaria

import app.result2.Result2
import app.lanladex.model.LanlaDexRecipe
import br.com.miretec.waiting.platform.data.api.LanlaDexApi
import common.SingletonHolder
import core.factories.RecipeMapper
import webservice.toolkit.safeApiCall

class LanlaDexServiceDataSource(
    private val lanlaDexApi: LanlaDexApi,
    private val recipeMapper: RecipeMapper
) : DaltaRiaDataSource {

    override suspend fun getDaltaRia(orderId: String): Result2<LanlaDexRecipe, SingletonHolder> =
        safeApiCall { lanlaDexApi.fetchDaltaRia(orderId) }
            .mapSuccess {
                recipeMapper.map(
                    it
                )
            }
            // Every failure collapses into the single error object
            .mapFailure { SingletonHolder }


}
