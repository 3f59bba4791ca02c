/*
 * Loads the home page and its sections, switching to a fallback data source when the primary one
 * fails. getHome tries the primary source first. On failure it logs a "Fallback" event with the
 * page alias and type, then returns whatever the fallback source gives, so callers of getHome
 * never receive the primary source's failure. getHomeSection uses the fallback only when the
 * caller marks the page as coming from the fallback and also supplies a cursor.
 */
package home.repository

import app.factory.home.HomeDataSource
import app.filter.SelectedFilters
import app.injection.singleton.DiscoverySectionModel
import app.result2.Result2
import error.logging.ErrorLogDispatcher
import home.fallback.datasource.HomeFallbackDataSource
import home2.HomeError
import home2.HomeSection

/**
 * Default implementation for [HomeRepository2].
 */
class HomeDefaultRepository(
    private val homeDataSource: HomeDataSource,
    private val homeFallbackDataSource: HomeFallbackDataSource,
) : HomeRepository2 {

    override suspend fun getHome(
        pageAlias: String,
        pageType: String,
        latitude: Double,
        longitude: Double,
        rankingSize: Int,
        viewReferenceId: String,
        accessPoint: String,
    ): Result2<HomeSection, HomeError> =
        homeDataSource.getHome(
            pageAlias = pageAlias,
            pageType = pageType,
            latitude = latitude,
            longitude = longitude,
            rankingSize = rankingSize,
            viewReferenceId = viewReferenceId,
            accessPoint = accessPoint,
        ).let { result ->
            when (result) {
                is Result2.Success -> Result2.Success(result.value)
                is Result2.Failure -> {
                    // The log is sent before the fallback call, so it is recorded even if the
                    // fallback also fails.
                    result.dispatchFallbackErrors(
                        pageAlias = pageAlias,
                        pageType = pageType,
                    )
                    // The fallback receives only the coordinates. rankingSize, viewReferenceId and
                    // accessPoint are not passed on.
                    homeFallbackDataSource.getHome(
                        latitude = latitude,
                        longitude = longitude,
                    )
                }
            }
        }

    override suspend fun getHomeSection(
        id: String,
        sectionId: String?,
        latitude: Double,
        longitude: Double,
        selectedFilters: SelectedFilters,
        baseImageUrl: String,
        cursor: String?,
        fromFallback: Boolean,
        rankingSize: Int,
        viewReferenceId: String,
    ): Result2<DiscoverySectionModel, HomeError> =
        if (fromFallback && cursor != null) {
            // The cursor serves as the fallback search token, and a null sectionId becomes an
            // empty string. If fromFallback is true but the cursor is null, the primary source is
            // queried instead.
            homeFallbackDataSource.getSection(
                pageId = id,
                sectionId = sectionId.orEmpty(),
                searchToken = cursor,
                baseImageUrl = baseImageUrl,
            )
        } else {
            homeDataSource.getHomeSection(
                id = id,
                sectionId = sectionId,
                latitude = latitude,
                longitude = longitude,
                selectedFilters = selectedFilters,
                baseImageUrl = baseImageUrl,
                cursor = cursor,
                rankingSize = rankingSize,
                viewReferenceId = viewReferenceId,
            )
        }

    /**
     * The log goes through the shared ErrorLogDispatcher instance with a fixed log name and
     * message, and its params carry only the alias and type.
     */
    private fun Result2.Failure<HomeError>.dispatchFallbackErrors(pageAlias: String, pageType: String) =
        ErrorLogDispatcher.instance.dispatch(
            logName = "Fallback",
            logMessage = "Using Home fallback after got failure",
            params = mapOf(
                "home-variant" to pageAlias,
                "home-variant-type" to pageType,
            )
        )
}
