/*
 * Converts a legacy Pix polling response into its model. It copies status and expected action, and
 * takes the transaction code and date from the optional purchase.
 */
package app.checkout8

import app.core.mapping.Mapper
import br.com.miretec.qrcode.checkout.data.model.response.LegacyPixCheckoutPollingResponse
import brcode.checkout.model.LegacyPixCheckoutPollingModel
import java.util.Date

internal class LegacyPixCheckoutPollingMapper : Mapper<LegacyPixCheckoutPollingResponse, LegacyPixCheckoutPollingModel> {
    /**
     * A null purchase leaves both transaction fields null. A present transactionDate is wrapped
     * with the java.util.Date constructor.
     */
    override fun mapFrom(from: LegacyPixCheckoutPollingResponse) =
        LegacyPixCheckoutPollingModel(
            status = from.status,
            transactionCode = from.purchase?.friendlyId,
            expectedAction = from.expectedAction,
            transactionDate = from.purchase?.transactionDate?.let { Date(it) }
        )
}
