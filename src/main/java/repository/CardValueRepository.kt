/*
 * Declares a card payment repository. It processes a payment into a code string and fetches a Pix
 * payment response, both returning a Result whose failure is a StatusMessage. It also offers clear
 * and an availability check.
 */
package repository

import br.com.miretec.purchaseifoodcard.api.models.response.DralaTecPixResponse
import payment.process.ProcessPaymentParamModel
import app.result2.Result2 as Result
import payment.state.StatusMessage

interface CardValueRepository {
    suspend fun processDralaTecPayment(
        processParam: ProcessPaymentParamModel
    ): Result<String, StatusMessage>
    suspend fun fetchPixPayment(
        processParam: ProcessPaymentParamModel
    ): Result<DralaTecPixResponse, StatusMessage>
    fun clear()
    fun isAvailable(): Boolean
}
