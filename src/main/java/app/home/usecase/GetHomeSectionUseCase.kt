/*
 * Loads one home section through the repository while recording a load trace. The trace starts
 * first. The repository is called only when pageId, selectedFilters and both coordinates are
 * present. The success, failure and missing-input branches each report to the error reporter and
 * finish the trace before the result is returned. Missing input becomes an EmptyHomeError failure.
 */
package app.home.usecase

import app.filter.SelectedFilters
import home2.EmptyHomeError
import home2.HomeError
import app.home.store.HomeStore
import app.injection.singleton.DiscoverySectionModel
import app.result2.Result2
import app.result2.Result2.Failure
import app.result2.Result2.Success
import app.tracing.Tracer
import home.HomeContentError
import home.HomeErrorReporter
import home.HomeLoadTrace
import home.repository.HomeRepository2

class GetHomeSectionUseCase(
  private val homeRepository: HomeRepository2,
  private val homeTraceHelper: HomeErrorReporter,
  private val watchdog: Tracer,
  private val homeInternalConfigService: HomeStore,
) : GetHomeSectionGateway {

  override suspend fun fetchHomeSection(
    alias: String?,
    pageId: String?,
    sectionId: String?,
    selectedFilters: SelectedFilters?,
    baseImageUrl: String?,
    latitude: Double?,
    longitude: Double?,
    cursor: String?,
    fromFallback: Boolean,
    viewReferenceId: String?,
  ): Result2<DiscoverySectionModel, HomeError> {
    // Started before validation so that calls with missing input are traced too; null alias or
    // sectionId become empty strings in the trace attributes.
    val homeLoadTrace =
      watchdog.startTrace(
        HomeLoadTrace,
        mapOf("homeAlias" to alias.orEmpty(), "sectionId" to sectionId.orEmpty())
      )

    // A null result means that required input was missing; sectionId and cursor may still be null,
    // while baseImageUrl and viewReferenceId become empty strings.
    val result =
      if (
        pageId == null ||
        selectedFilters == null ||
        latitude == null ||
        longitude == null
      ) {
        null
      } else {
        homeRepository.getHomeSection(
          pageId,
          sectionId,
          latitude,
          longitude,
          selectedFilters,
          baseImageUrl.orEmpty(),
          cursor,
          fromFallback,
          homeInternalConfigService.fetchCount(),
          viewReferenceId.orEmpty(),
        )
      }

    if (result is Success) {
      homeTraceHelper.traceInvalidParams(homeLoadTrace)
      homeLoadTrace.finish()
    }

    if (result is Failure) {
      val error = result.value
      homeTraceHelper.reportError(
        error,
        homeLoadTrace,
        HomeContentError.GetSectionContentError,
      )
      homeLoadTrace.finish()
    }

    // This runs only for missing input, so some of the filter and location values passed to
    // traceFilterParams may be null.
    return result ?: run {
      homeTraceHelper.traceFilterParams(
        homeLoadTrace,
        selectedFilters,
        latitude,
        longitude
      )
      homeLoadTrace.finish()
      Failure(EmptyHomeError)
    }
  }
}
