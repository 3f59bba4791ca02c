/*
 * Holds the texts and flags for a success screen; the primary button route may be null.
 */
package app.loadstate

import app.navigation7.NavigationRoute

data class SuccessScreenUiModel(
    val usageInfo: String,
    val informativeText: String,
    val subtitle: String,
    val buttonTitle: String,
    val title: String,
    val primaryButtonRoute: NavigationRoute?,
    val shouldShowFallbackSecondaryText: Boolean,
    val shouldShowShareButton: Boolean,
    val shouldShowInformativeText: Boolean,
)
