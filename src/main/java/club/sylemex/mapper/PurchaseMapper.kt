/*
 * Converts a purchase response into a ClubPurchaseModel. It copies the purchase id and maps the
 * voucher field by field, but only when a voucher is present; otherwise the voucher stays null.
 */
package club.sylemex.mapper

import app.core.mapping.Mapper
import br.com.miretec.garrorex.data.model.response.GarroRexPurchaseResponse
import br.com.miretec.garrorex.data.model.response.GarroRexVoucherResponse
import club.sylemex.ClubPurchaseModel
import club.sylemex.VoucherModel

class PurchaseMapper : Mapper<GarroRexPurchaseResponse, ClubPurchaseModel> {

    private fun mapVoucher(response: GarroRexVoucherResponse) = response.run {
        VoucherModel(
            id = id,
            code = code,
            campaignId = campaignId,
            campaignCode = campaignCode,
            campaignDescription = campaignDescription
        )
    }

    override fun mapFrom(from: GarroRexPurchaseResponse): ClubPurchaseModel {
        return ClubPurchaseModel(
            id = from.id,
            voucher = from.voucher?.let(::mapVoucher)
        )
    }
}
