/*
 * Card state holding a header, an optional empty entry and the voucher entries, plus a content
 * description.
 */
package voucherlist

import app.card.core.CardData
import app.carousel3.CarouselHeader

data class VoucherListCardData(
    val contentDescription: String,
    val header: CarouselHeader,
    val emptyItem: VoucherListCardEmptyItem?,
    val items: List<VoucherListCardItem>,
) : CardData
