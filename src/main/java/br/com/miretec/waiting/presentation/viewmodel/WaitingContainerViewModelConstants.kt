/*
 * Private millisecond timing constants for order loading and polling intervals, visible only
 * within this file.
 */
package br.com.miretec.waiting.presentation.viewmodel

private const val ORDER_LOAD_MAX_TIME = 10000L
private const val DEFAULT_POLLING_INTERVAL = 1000L
private const val CRISIS_POLLING_DEFAULT_INTERVAL = 120000L
private const val CRISIS_POLLING_INTERVAL_INCREMENT = 3000L
