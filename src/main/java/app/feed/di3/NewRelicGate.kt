package app.feed.di3

/**
 * Gate that exposes whether NewRelic SDK integration should be enabled.
 */
interface NewRelicGate {
  /**
   * Checked to decide whether the SDK integration is turned on.
   */
  fun isEnabled(): Boolean
}
