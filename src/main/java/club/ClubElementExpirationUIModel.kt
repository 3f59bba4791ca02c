package club

import android.graphics.Color

/**
 * Holds an expiration label with a white default tint and an optional icon, hidden by default.
 */
data class ClubElementExpirationUiModel(
    val backgroundTint: Int = Color.parseColor("#FFFFFF"),
    val expirationText: String,
    val expirationIcon: String? = null,
    val shouldShowIcon: Boolean = false
)
