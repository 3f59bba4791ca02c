/*
 * Holds a nullable tags string that is null when no value is given, and @Keep protects the class
 * from shrinking.
 */
package br.com.miretec.voucher.alvivia

import androidx.annotation.Keep

@Keep
class VoucherBlockTagUsageValue(
    val tags: String? = null
)
