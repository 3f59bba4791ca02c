package br.com.miretec.order.details.data.repository

/**
 * Lowest HTTP status in the client and server error range.
 */
private const val SMALLER_ERROR_HTTP_CODE = 400
