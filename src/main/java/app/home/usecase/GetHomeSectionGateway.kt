/*
 * Declares the contract for loading one discovery section of a home page, with the section model
 * or a HomeError returned inside a Result2.
 */
package app.home.usecase

import app.filter.SelectedFilters
import home2.HomeError
import app.injection.singleton.DiscoverySectionModel
import app.result2.Result2

interface GetHomeSectionGateway {
  /**
   * Defaults for cursor and fromFallback live here, so callers may omit them and overriding
   * implementations inherit these defaults.
   */
  suspend fun fetchHomeSection(
    alias: String?,
    pageId: String?,
    sectionId: String?,
    selectedFilters: SelectedFilters?,
    baseImageUrl: String?,
    latitude: Double?,
    longitude: Double?,
    cursor: String? = null,
    fromFallback: Boolean = false,
    viewReferenceId: String?,
  ): Result2<DiscoverySectionModel, HomeError>
}
