/*
 * Selects where the dots are drawn, each mode carrying its own vertical offset.
 */
package app.ui.indicator

sealed class IndicatorPaintMode {
    data class OnViewBounds(val yOffset: Float): IndicatorPaintMode()
    data class OutsideViewBounds(val yOffset: Float): IndicatorPaintMode()
}
