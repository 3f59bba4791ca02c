package app.button

import foundation.indication.h_2

/**
 * Each stroke defaults to null; Button picks one of them per state.
 */
data class BorderStyle(
    val strokeEnabled: h_2? = null,
    val strokeDisabled: h_2? = null,
    val strokeLoading: h_2? = null
)
