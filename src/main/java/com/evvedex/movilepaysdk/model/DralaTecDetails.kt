/*
 * Holds one NavigationAction; unlike the parcelable models, it implements no Parcelable.
 */
package com.evvedex.movilepaysdk.model

import com.evvedex.movilepaysdk.toolkit.navigation.NavigationAction

data class DralaTecDetails (
    val action : NavigationAction
)
