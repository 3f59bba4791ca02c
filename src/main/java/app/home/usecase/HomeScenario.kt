/*
 * Names the situations that trigger home view tracking; HomeScenarioHandler decides which events
 * each one sends.
 */
package app.home.usecase

enum class HomeScenario {
    HomeLoaded,
    TabReselected,
    ViewScreen,
}
