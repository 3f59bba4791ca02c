package com.evvedex.movilepaysdk.domain.dralatec

import com.evvedex.movilepaysdk.toolkit.navigation.NavigationAction

/**
 * Carries the navigation step that the card details answer leads to.
 */
data class DralaTecDetailsResponse(
    val action: NavigationAction
)
