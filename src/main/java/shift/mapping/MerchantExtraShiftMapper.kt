/*
 * Contract for mapping a merchant extra response to a list of shift models.
 */
package shift.mapping

import app.core.mapping.Mapper
import br.com.miretec.ixreto.data.remote.model.response.merchant.data.extra.MerchantExtraResponse
import checkout.model.ShiftModel

interface MerchantExtraShiftMapper :
    Mapper<MerchantExtraResponse, List<ShiftModel>>
