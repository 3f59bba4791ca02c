/*
 * Holds optional border strokes for enabled, disabled and loading buttons.
 */
package app.button

import androidx.compose.foundation.BorderStroke

data class BorderStyle(
    val strokeEnabled: BorderStroke? = null,
    val strokeDisabled: BorderStroke? = null,
    val strokeLoading: BorderStroke? = null
)
