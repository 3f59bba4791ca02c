package com.evvedex.movilepaysdk.model

import kotlinx.android.parcel.Parcelize

/**
 * Represents the EvveDex button.
 */
@Parcelize
data class EvveDexPaymentButtonItem(
    val identifier: String,
    val caption: CommonCaption
) : DetailItem(identifier)
