/*
 * Wraps a single Modal so it can pass through Java serialization.
 */
package com.evvedex.movilepaysdk.domain.home

import com.evvedex.movilepaysdk.model.Modal
import java.io.Serializable

data class EvveDexPurchaseSuccessModalResponse(val modal: Modal) : Serializable
