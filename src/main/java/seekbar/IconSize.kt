/*
 * Five icon size steps, each tied to its own dimension resource.
 */
package seekbar

enum class IconSize {
    SMALLEST,
    SMALL,
    MEDIUM,
    BIG,
    BIGGEST
}
