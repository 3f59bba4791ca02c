package br.com.miretec.waiting.presentation.viewmodel

/**
 * Codes 400 through 499 inclusive count as cancelled; 500 through 599 as rejected, with no
 * overlap.
 */
private const val CANCELLED_ORDER_CODE_START_VALUE = 400

private const val CANCELLED_ORDER_CODE_END_VALUE = 499

internal val CANCELLED_ORDER_CODE_RANGE = CANCELLED_ORDER_CODE_START_VALUE..CANCELLED_ORDER_CODE_END_VALUE

private const val REJECT_ORDER_CODE_START_VALUE = 500

private const val REJECT_ORDER_CODE_END_VALUE = 599

internal val REJECT_ORDER_CODE = REJECT_ORDER_CODE_START_VALUE..REJECT_ORDER_CODE_END_VALUE

private const val USER_PROFILE_CTA = "user_profile"

private const val ORDER_DETAIL_CTA = "order_details"

/**
 * Single code outside both ranges, kept separate from them.
 */
private const val CUSTOMER_NOT_FOUND_CODE = 610
