package br.com.miretec.order.details.data.datasource

/**
 * When retrieving individual order information, timeout that will be used to stop
 * polling, after a period of time.
 */
private const val ORDER_BY_UUID_TIMEOUT = 11000L

/**
 * After retrieving individual order information, a delay we spend until calling again.
 */
private const val ORDER_BY_UUID_DELAY = 1000L
