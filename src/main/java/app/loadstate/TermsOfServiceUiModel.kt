/*
 * Describes a terms-of-service element: an enabled flag, its text and a nullable route.
 */
package app.loadstate

import app.navigation7.NavigationRoute

data class TermsOfServiceUiModel(
    val enabled: Boolean,
    val text: String,
    val action: NavigationRoute?
)
