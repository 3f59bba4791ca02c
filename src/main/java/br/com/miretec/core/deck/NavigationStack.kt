/*
 * Defines the back-stack names passed as backStackName, plus a runtime-retained annotation marking
 * parameters that take them.
 */
package br.com.miretec.core.deck

import kotlin.annotation.AnnotationRetention

const val QR_STACK_NAME = "QR"
const val LOGIN_STACK_NAME = "LOGIN"
const val CARD_VALIDATION_STACK_NAME = "CARD_VALIDATION"
const val PAYMENT_STACK = "PAYMENT_STACK"
const val VOUCHER_BACK_STACK = "VOUCHER_BACK_STACK"
const val PLUS_STACK = "PLUS_STACK"

@Retention(AnnotationRetention.RUNTIME)
annotation class NavigationStack
