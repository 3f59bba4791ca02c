/*
 * Reply model whose only field is an optional navigation action.
 */
package com.evvedex.movilepaysdk.domain.onboarding

import com.evvedex.movilepaysdk.toolkit.navigation.NavigationAction

data class OnboardingMarkUserResponse(
    val action: NavigationAction?
)
