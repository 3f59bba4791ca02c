/*
 * Plain data holder for a single NavigationAction, not Parcelable.
 */
package com.evvedex.movilepaysdk.model

import com.evvedex.movilepaysdk.toolkit.navigation.NavigationAction

data class DralaTecValidationModel(
    val action: NavigationAction
)
