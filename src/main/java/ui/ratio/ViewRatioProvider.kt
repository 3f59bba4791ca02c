/*
 * A contract for supplying a single ratio value as a Double.
 */
package ui.ratio

interface ViewRatioProvider {
    val ratio: Double
}
