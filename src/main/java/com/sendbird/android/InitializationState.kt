/*
 * Ranks initialization stages by value. The started and cache checks also pass for any later
 * stage, and DISPOSED, at -1, fails both.
 */
package com.sendbird.android

internal enum class InitializationState(val value: Int) {
  DISPOSED(-1),
  CREATED(0),
  INITIALIZE_STARTED(1),

  /**
   * Before [INITIALIZED_CACHE], cache data wasn't loaded.
   */
  INITIALIZED_CACHE(2),
  INITIALIZED(3);

  internal fun initializeStarted() = value >= INITIALIZE_STARTED.value

  internal fun initializeCache() = value >= INITIALIZED_CACHE.value

  internal fun initializeDone() = this == INITIALIZED
}
