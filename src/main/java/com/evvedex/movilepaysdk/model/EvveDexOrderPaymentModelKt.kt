/*
 * Helpers that classify an order payment by an exact match on its type's pt_code, and check its
 * options for debit support.
 */
@file:JvmName("EvveDexOrderPaymentModelKt")

package com.evvedex.movilepaysdk.model

fun EvveDexOrderPaymentModel.isCreditCardOnline() =
    this.entity.isCreditCardOnlinePayment()

fun EvveDexOrderPaymentTypeEntity.isCreditCardOnlinePayment() =
    this.pt_code == "1"

fun EvveDexOrderPaymentModel.isMealCardOnline() =
    this.entity.isMealCardOnlinePayment()

fun EvveDexOrderPaymentTypeEntity.isMealCardOnlinePayment() =
    this.pt_code == "6"

/**
 * False when options is empty.
 */
fun EvveDexOrderPaymentModel.supportDebit() =
    this.options.any { it.supportDebit }
