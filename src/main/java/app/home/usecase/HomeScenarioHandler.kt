/*
 * Turns a home scenario into calls on the tracking listener. Every listed scenario sends a content
 * view event. HomeLoaded and ViewScreen send a home view event before it, while TabReselected
 * skips that event. A null scenario sends nothing, and null string arguments are passed on as
 * empty strings.
 */
package app.home.usecase

import home.analytics.HomeTrackingListener

class HomeScenarioHandler(
  private val homeEventsRouter: HomeTrackingListener,
) : HomeScenarioReporter {

  /**
   * trackHomeView decides whether a home view event is sent before the content view event, which
   * is always sent.
   */
  private fun trackScenario(
    alias: String?,
    type: String?,
    viewReferenceId: String?,
    accessPoint: String?,
    trackHomeView: Boolean,
  ) {
    if (trackHomeView) {
      homeEventsRouter.trackHomeView(alias.orEmpty(), type.orEmpty())
    }

    homeEventsRouter.trackHomeContentView(
      alias.orEmpty(),
      type.orEmpty(),
      viewReferenceId.orEmpty(),
      accessPoint.orEmpty(),
    )
  }

  override suspend fun handleScenario(
    alias: String?,
    type: String?,
    scenario: HomeScenario?,
    viewReferenceId: String?,
    accessPoint: String?,
  ) {
    when (scenario) {
      HomeScenario.HomeLoaded -> trackScenario(alias, type, viewReferenceId, accessPoint, true)
      HomeScenario.TabReselected -> trackScenario(alias, type, viewReferenceId, accessPoint, false)
      HomeScenario.ViewScreen -> trackScenario(alias, type, viewReferenceId, accessPoint, true)
      else -> Unit
    }
  }
}
