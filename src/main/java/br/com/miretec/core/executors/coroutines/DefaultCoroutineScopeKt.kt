@file:JvmName("DefaultCoroutineScopeKt")

package br.com.miretec.core.executors.coroutines

/**
 * Top-level function that creates and returns a default implementation of [ConcurrencyScope].
 */
fun defaultCoroutineScope() = DefaultCoroutineScope()
