/*
 * Models theme selection as either no theme or one chosen theme.
 */
package ifood.card.ui

sealed class ThemeState2 {
    object Empty : ThemeState2()
    class Selected constructor(val theme: CardThemeItemModel) : ThemeState2()
}
