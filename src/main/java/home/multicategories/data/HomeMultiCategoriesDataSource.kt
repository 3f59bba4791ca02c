/*
 * Declares suspend operations that load home multi-category lists with no arguments, by
 * coordinates, or by coordinates plus a request body. Each returns a Result2 of models or a
 * request error.
 */
package home.multicategories.data

import app.home3.AppError
import app.home3.HomeMultiCategoryModel
import app.result2.Result2
import br.com.miretec.home.multicategories.data.remote.HomeMultiCategoryRequest

interface HomeMultiCategoriesDataSource {
    suspend fun fetchHomeCategories(): Result2<List<HomeMultiCategoryModel>, AppError.RequestError>

    suspend fun fetchCategoriesByLocation(
        latitude: Double,
        longitude: Double,
    ): Result2<List<HomeMultiCategoryModel>, AppError.RequestError>

    suspend fun fetchCategoriesWithBody(
        latitude: Double,
        longitude: Double,
        body: HomeMultiCategoryRequest,
    ): Result2<List<HomeMultiCategoryModel>, AppError.RequestError>
}
