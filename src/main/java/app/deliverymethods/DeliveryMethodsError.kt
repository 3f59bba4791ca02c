/*
 * Error codes for delivery-method loading failures; each value string is what a reporter sends as
 * the error id.
 */
package app.deliverymethods

import app.di.monitoring.ErrorCode

enum class DeliveryMethodsError(override val value: String) : ErrorCode {
    BBX_DELIVERY_METHODS_ERROR("DELIVERY_METHODS_SELECTION_LOAD_DELIVERY_METHODS_ERROR"),
    BBX_DELIVERY_METHODS_EMPTY_ERROR("DELIVERY_METHODS_SELECTION_LOAD_DELIVERY_METHODS_EMPTY_ERROR"),
    BBX_DELIVERY_METHODS_ADDRESS_NOT_FOUND("DELIVERY_METHODS_SELECTION_ADDRESS_NOT_FOUND")
}
