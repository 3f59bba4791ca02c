/*
 * Delivery-info response holding one navigation action, decoded with the adapter registered in
 * getGson.
 */
package com.evvedex.movilepaysdk.domain.qrcodedelivery

import com.evvedex.movilepaysdk.toolkit.navigation.NavigationAction

data class DeliveryInfoResponse(
    val action: NavigationAction
)
