/*
 * Holds one compile-time constant: an extra range of 10 minutes.
 */
package br.com.miretec.order.business

const val DELIVERY_TIME_EXTRA_RANGE_IN_MINUTES = 10
