/*
 * Models a menu error state through a NetworkError case that wraps an ErrorModel and compares by
 * that error.
 */
package app.merchantmenu2

import errors.ErrorModel

sealed class MerchantMenuErrorState {
    class NetworkError(val error: ErrorModel) : MerchantMenuErrorState() {

        /**
         * Only an ErrorModel.NetworkError with isRetryable set gives true. Every other ErrorModel
         * gives false.
         */
        fun isRetryable() =
            (error is ErrorModel.NetworkError && error.isRetryable)

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is NetworkError) return false

            if (error != other.error) return false

            return true
        }

        override fun hashCode(): Int {
            return error.hashCode()
        }

        override fun toString(): String {
            return "NetworkError(error=$error)"
        }
    }
}
