/*
 * An empty subclass that inherits the min/max and comparison helpers unchanged.
 */
package app.comparisons

internal open class ComparisonsBase : MinMaxUtils() {
}
