/*
 * Holds the progress indicator size, read from ThemeDimensions once when the object first
 * initializes.
 */
package countdown2

import designsystem.ThemeDimensions

internal object ProgressSizes {
    internal val progressSize = ThemeDimensions.progressSize()
}
