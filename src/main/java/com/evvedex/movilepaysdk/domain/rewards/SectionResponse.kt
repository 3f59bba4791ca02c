/*
 * One titled section of the rewards response whose elements list holds Elements subtypes, which
 * RewardsRepository registers ElementsTypeAdapter to decode.
 */
package com.evvedex.movilepaysdk.domain.rewards

import com.google.gson.annotations.SerializedName
import com.evvedex.movilepaysdk.domain.common.CommonAccessibleTextResponse
import com.evvedex.movilepaysdk.model.Elements

import java.io.Serializable

internal data class SectionResponse(@SerializedName("title") val title: CommonAccessibleTextResponse, @SerializedName("elements") val elements: List<Elements>) : Serializable
