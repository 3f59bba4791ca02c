/*
 * Wraps the NavigationAction that a validation step hands back.
 */
package com.evvedex.movilepaysdk.domain.dralatec

import com.evvedex.movilepaysdk.toolkit.navigation.NavigationAction

data class DralaTecValidationResponse(
    val action: NavigationAction
)
