package com.evvedex.movilepaysdk.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The gift card shown for confirmation: its number, the texts of the header and the rows of the
 * card (number, value, expiry date).
 */
@Parcelize
data class DralaTecValidationDetails(
    val cardNumber: String,
    val description: DralaTecValidationDescription,
    val cardInfo: DralaTecCardInfo
) : Parcelable

/**
 * Header of the confirmation; no image is shown for a missing or empty URL.
 */
@Parcelize
data class DralaTecValidationDescription(
    val imageURL: String?,
    val title: String?,
    val subtitle: String?
) : Parcelable

@Parcelize
data class DralaTecCardInfo(
    val number: DralaTecCardNumber,
    val value: DralaTecCardValue,
    val expireDate: DralaTecCardExpireDate
) : Parcelable

@Parcelize
data class DralaTecCardNumber(
    val title: String?,
    val accessibilityText: String?
) : Parcelable

/**
 * The card's balance; amount is in cents.
 */
@Parcelize
data class DralaTecCardValue(
    val title: String?,
    val accessibilityText: String?,
    val detail: String?,
    val amount: Int
) : Parcelable

@Parcelize
data class DralaTecCardExpireDate(
    val title: String?,
    val accessibilityText: String?,
    val detail: String?,
    val date: String
) : Parcelable
