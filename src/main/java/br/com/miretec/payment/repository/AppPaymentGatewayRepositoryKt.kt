/*
 * Gateway checks on an order payment option, each comparing its gateway code to one fixed string.
 */
@file:JvmName("AppPaymentGatewayRepositoryKt")

package br.com.miretec.payment.repository

import br.com.miretec.database.entity.order.OrderPaymentOptionEntity

internal fun OrderPaymentOptionEntity.supportsAdyen(): Boolean = gateway == "ADN"

internal fun OrderPaymentOptionEntity.supportsBcash(): Boolean = gateway == "BCA"
