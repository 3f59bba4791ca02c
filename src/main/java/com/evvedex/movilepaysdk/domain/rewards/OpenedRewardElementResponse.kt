/*
 * Describes one opened reward element as Gson reads it: an identifier, an icon, labels and an
 * optional navigation action. The nullable identifier is also passed to Elements as its id.
 */
package com.evvedex.movilepaysdk.domain.rewards

import com.google.gson.annotations.SerializedName
import com.evvedex.movilepaysdk.model.Elements
import com.evvedex.movilepaysdk.toolkit.navigation.NavigationAction

import java.io.Serializable

internal data class OpenedRewardElementResponse(@SerializedName("identifier") val identifier: String?, @SerializedName("icon") val icon: RewardsItemsIconResponse, @SerializedName("labels") val labels: LabelResponse, @SerializedName("action") val action: NavigationAction?) : Elements(id = identifier), Serializable
