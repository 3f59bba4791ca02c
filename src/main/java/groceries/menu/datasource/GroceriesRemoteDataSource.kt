/*
 * Declares the network-side grocery calls. Every member suspends and returns a Result2 that pairs
 * a response or model type with an ErrorModel failure. Merchant id, catalog or ean identifiers and
 * coordinates select what each call fetches.
 */
package groceries.menu.datasource

import br.com.miretec.groceries.data.api.response.RecommendationItemsResponse
import br.com.miretec.webservice.response.groceries.MerchantCategoryItemsResponse
import br.com.miretec.webservice.response.groceries.ShoppingListResponse
import br.com.miretec.webservice.response.menu.MenuCategoryResponse
import app.result2.Result2
import app.ui.model.DiscoverySectionModel
import errors.ErrorModel

interface GroceriesRemoteDataSource {
    /**
     * catalogItemUUIDs is passed here as one String, while the recommendation calls take a
     * List<String>.
     */
    suspend fun getShoppingListItemsEan(
        merchantId: String,
        catalogItemUUIDs: String
    ): Result2<ShoppingListResponse?, ErrorModel?>

    suspend fun getShoppingListItemsByEans(
        merchantId: String,
        eanItemsUUID: String
    ): Result2<ShoppingListResponse?, ErrorModel?>

    /**
     * Longitude comes before latitude here, the reverse of getShoppingListItemsByListId, so
     * callers must keep the argument order straight.
     */
    suspend fun getSponsoredItems(
        merchantId: String,
        longitude: Double,
        latitude: Double
    ): Result2<RecommendationItemsResponse?, ErrorModel?>

    suspend fun getAllShoppingListItemsByEans(
        merchantId: String,
        eanItemsUUID: String
    ): Result2<ShoppingListResponse?, ErrorModel?>

    /**
     * Unlike the other lookups, its success value is already a list of DiscoverySectionModel
     * rather than a raw response.
     */
    suspend fun getShoppingListItemsByListId(
        id: String,
        latitude: Double,
        longitude: Double,
        listId: String
    ): Result2<List<DiscoverySectionModel>?, ErrorModel?>

    suspend fun getRecommendationItems(
        merchantId: String,
        catalogItemUUIDs: List<String>,
        longitude: Double,
        latitude: Double,
        categoryName: String
    ): Result2<RecommendationItemsResponse?, ErrorModel?>

    /**
     * Its failure type is the non-null ErrorModel.NetworkError, narrower than the nullable
     * ErrorModel the other members use.
     */
    suspend fun getMerchantMenuCategories(merchantId: String): Result2<List<MenuCategoryResponse>?, ErrorModel.NetworkError>

    /**
     * itemsSize and itemsPage select a page of items; isBraneRen may be null, and the success
     * value is not nullable.
     */
    suspend fun getMerchantCategoryItems(
        merchantId: String,
        categoryId: String,
        itemsSize: Int,
        itemsPage: Int,
        taxonomy: String,
        recommendationExperimentDetails: String,
        isBraneRen: Boolean?
    ): Result2<MerchantCategoryItemsResponse, ErrorModel?>

    /**
     * Takes the same inputs as getRecommendationItems, except that contentPageId replaces
     * categoryName.
     */
    suspend fun getContentPageRecommendations(
        merchantId: String,
        catalogItemUUIDs: List<String>,
        longitude: Double,
        latitude: Double,
        contentPageId: String
    ): Result2<RecommendationItemsResponse?, ErrorModel?>
}
