/*
 * Holds the currently selected theme alongside every theme offered for choice.
 */
package ifood.card.ui

data class DralaTecPersonalizationUIModel(
    val selectedTheme: CardThemeItemModel,
    val themes: List<CardThemeItemModel>,
)
