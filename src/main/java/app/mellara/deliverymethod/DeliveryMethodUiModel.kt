/*
 * Holds the selected option index, the offered delivery modes and the chosen mode, if there is
 * one.
 */
package app.mellara.deliverymethod

import app.cart.DeliveryModel.DeliveryMode3

class DeliveryMethodUiModel(val selectedOptionIndex: Int,
                            val availableOptions: List<DeliveryMode3>,
                            private val selectedDeliveryMethodMode: DeliveryMode3?)
