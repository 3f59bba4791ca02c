/*
 * Represents theme loading, idle, a theme picked from the list, or a theme result coming from
 * payment.
 */
package ifood.card.ui

import dralatec.DralaTecThemeActionResult

sealed class ThemeState {
    object Loading : ThemeState()

    class SelectedTheme(
        val theme: CardThemeItemModel,
    ) : ThemeState()

    object Idle : ThemeState()

    class ThemeSelectedFromPayment(
        val theme: DralaTecThemeActionResult,
    ) : ThemeState()
}
