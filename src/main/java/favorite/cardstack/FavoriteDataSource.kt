/*
 * Declares the favorites data operations: location-based loading of the home and of single
 * sections, plus folder creation, each returning its value or a typed error through Result2.
 */
package favorite.cardstack

import favorite.model.ErrorDetails
import favorite.model.FavoriteDetails
import errors.ErrorModel
import app.filter.SelectedFilters
import app.ui.model.DiscoverySectionModel
import app.result2.Result2

interface FavoriteDataSource {

    /**
     * The cursor may be null, and the caller supplies baseImageUrl instead of it coming from the
     * response.
     */
    suspend fun getSection(
        id: String,
        sectionId: String,
        latitude: Double,
        longitude: Double,
        selectedFilters: SelectedFilters,
        baseImageUrl: String,
        cursor: String?
    ): Result2<DiscoverySectionModel, ErrorDetails>

    suspend fun getHome(latitude: Double, longitude: Double): Result2<FavoriteDetails, ErrorDetails>

    suspend fun createFolder(folderName: String): Result2<Unit, ErrorModel>
}
