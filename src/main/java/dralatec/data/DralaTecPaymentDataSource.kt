/*
 * Contract for the Pix and standard payment calls; each suspends and returns either the API
 * response or a StatusMessage describing the failure.
 */
package dralatec.data

import app.result2.Result2
import br.com.miretec.purchaseifoodcard.api.models.response.DralaTecPixResponse
import br.com.miretec.purchaseifoodcard.api.models.response.DralaTecResponse
import payment.process.ProcessPaymentParamModel
import payment.state.StatusMessage

internal interface DralaTecPaymentDataSource {

    suspend fun processDralaTecPixPayment(processParams: ProcessPaymentParamModel): Result2<DralaTecPixResponse, StatusMessage>

    suspend fun processDralaTecPayment(processParams: ProcessPaymentParamModel): Result2<DralaTecResponse, StatusMessage>
}
