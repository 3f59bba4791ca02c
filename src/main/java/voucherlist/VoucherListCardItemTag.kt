/*
 * Tag text with an optional color, background and icon; used for ruleViolation and tags.
 */
package voucherlist

import app.payment2.ImageUrl

data class VoucherListCardItemTag(
    val text: String,
    val textColor: String?,
    val backgroundColor: String?,
    val iconUrl: ImageUrl?,
)
