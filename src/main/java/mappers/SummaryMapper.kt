/*
 * Reduces a nullable Voucher to the code, campaign id and benefits token for the voucher plugin. A
 * null input gives a null result.
 */
package mappers

import app.core.mapping.Mapper
import app.screen2.Voucher
import voucher3.VoucherPluginResult

class SummaryMapper : Mapper<Voucher?, VoucherPluginResult?> {

    override fun mapFrom(from: Voucher?): VoucherPluginResult? = from?.run {
        VoucherPluginResult(
            code,
            campaignId,
            benefitsToken
        )
    }
}
