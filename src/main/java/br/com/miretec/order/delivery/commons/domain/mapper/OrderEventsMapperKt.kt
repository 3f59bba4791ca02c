/*
 * Holds the payment group result value that counts as approved.
 */
@file:JvmName("OrderEventsMapperKt")

package br.com.miretec.order.delivery.commons.domain.mapper

const val PAYMENT_GROUP_RESULT_APPROVED = "APPROVED"
