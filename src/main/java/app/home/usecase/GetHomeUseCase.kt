/*
 * Loads a whole home page from the repository inside a load trace. A missing latitude or longitude
 * gives InvalidParamsError without a repository call, and other null inputs become empty strings.
 * Failures go to the error reporter and the tracking listener before the trace is finished, and
 * the result is returned unchanged.
 */
package app.home.usecase

import home2.HomeError
import home2.HomeSection
import home2.InvalidParamsError
import app.home.store.HomeStore
import app.result2.Result2
import app.result2.Result2.Failure
import app.result2.Result2.Success
import app.tracing.Tracer
import home.HomeContentError
import home.HomeErrorReporter
import home.HomeLoadTrace
import home.analytics.HomeTrackingListener
import home.repository.HomeRepository2

class GetHomeUseCase(
  private val homeRepository: HomeRepository2,
  private val homeTraceHelper: HomeErrorReporter,
  private val watchdog: Tracer,
  private val homeRouter: HomeTrackingListener,
  private val homeInternalConfigService: HomeStore,
) : HomeUseCase {

  override suspend fun getHome(
    alias: String?,
    type: String?,
    latitude: Double?,
    longitude: Double?,
    viewReferenceId: String?,
    accessPoint: String?,
  ): Result2<HomeSection, HomeError> {
    val homeLoadTrace = watchdog.startTrace(HomeLoadTrace, mapOf("homeAlias" to alias.orEmpty()))

    val result =
      if (latitude == null || longitude == null) {
        // Missing coordinates become a Failure value here rather than null, so they pass through
        // the failure reporting and tracking below.
        Failure(InvalidParamsError)
      } else {
        homeRepository.getHome(
          alias.orEmpty(),
          type.orEmpty(),
          latitude,
          longitude,
          homeInternalConfigService.fetchCount(),
          viewReferenceId.orEmpty(),
          accessPoint.orEmpty(),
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
        HomeContentError.GetHomeContentError,
      )

      // Failures are also tracked as home errors under the alias, which is an empty string when
      // the alias is null.
      homeRouter.trackHomeError(alias.orEmpty(), error)
      homeLoadTrace.finish()
    }

    return result
  }
}
