package home.multicategories.data

import app.home3.AppError
import app.home3.HomeMultiCategoryIntentionModel
import app.home3.HomeMultiCategoryModel
import app.result2.Result2

/**
 * This interface is not reactive (no Flow) and all functions
 * are called with `suspend`
 */
interface HomeMultiCategoriesLocalDataSource {
    /**
     * Fails only with a storage read error, never a request error.
     */
    suspend fun getCachedMultiCategories(
        multiCategoryIntentions: List<HomeMultiCategoryIntentionModel>,
        latitude: Double,
        longitude: Double
    ): Result2<List<HomeMultiCategoryModel>?, AppError.StorageError.ReadError>

    /**
     * Returns no data on success, and can fail only with a storage write error.
     */
    suspend fun saveMultiCategoriesIntoCache(
        multiCategoryIntentions: List<HomeMultiCategoryIntentionModel>,
        latitude: Double,
        longitude: Double,
        cache: List<HomeMultiCategoryModel>
    ): Result2<Unit, AppError.StorageError.WriteError>
}
