/*
 * Wraps a single navigation action, which may be null.
 */
package com.evvedex.movilepaysdk.model

import com.evvedex.movilepaysdk.toolkit.navigation.NavigationAction

data class OnboardingMarkUser(
    val action: NavigationAction?
)
