/*
 * Gives an implementing type a single read-only text label.
 */
package label

interface NamedLabel {
    val label: String
}
