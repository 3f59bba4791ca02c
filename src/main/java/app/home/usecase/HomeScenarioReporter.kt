/*
 * Contract for reporting home tracking for a scenario; the scenario is nullable, and
 * HomeScenarioHandler ignores null.
 */
package app.home.usecase

interface HomeScenarioReporter {
  suspend fun handleScenario(
    alias: String?,
    type: String?,
    scenario: HomeScenario?,
    viewReferenceId: String?,
    accessPoint: String?,
  )
}
