/*
 * Declares the banner use case contract and its error hierarchy. Each Error subtype carries a
 * display name. Helpers on the base class read subtype data through safe casts, so callers need
 * not match on the subtype themselves.
 */
package br.com.miretec.waiting.data.usecase

import app.base.ItemSummary
import app.result2.Result2
import br.com.miretec.order.delivery.commons.domain.model.OrderDetail
import br.com.miretec.order.delivery.commons.domain.model.OrderEvent

interface GetWaitingBannersUseCase {
    suspend operator fun invoke(
        orderDetail: OrderDetail,
        events: List<OrderEvent>
    ): Result2<List<ItemSummary>, Error>

    sealed class Error {

        abstract val errorName: String
        object OrderNotFound : Error() {
            override val errorName : String = "Order Not Found"
        }

        data class Unknown(
            val isCardStackFeatureFlagEnabled: Boolean,
            val message: String? = null
        ) : Error() {
            override val errorName : String = "Unknown Error"
        }

        data class Network(
            val httpCode: Int,
            val isCardStackFeatureFlagEnabled: Boolean,
            val isConnectionError: Boolean
        ) : Error() {
            override val errorName : String = "Network Error"
        }

        // Returns false for every subtype except a Network error marked as a connection error.
        fun isUserConnectionError(): Boolean =
            (this as? Network)?.isConnectionError ?: false

        // Gives null for non-network errors, so a missing code stays distinct from the 0 used for
        // an absent HTTP status.
        val getHttpCode: Int?
            get() = (this as? Network)?.httpCode

        // Only Unknown can carry its own text, and when that message is absent it falls back to
        // errorName.
        val getMessage: String
            get() = when (this) {
                is Network -> errorName
                is Unknown -> message ?: errorName
                else -> errorName
            }

        // Returns null for OrderNotFound, which records no flag state.
        fun isCardStackEnabled(): Boolean? = when (this) {
            is Network -> isCardStackFeatureFlagEnabled
            is Unknown -> isCardStackFeatureFlagEnabled
            else -> null
        }
    }
}
