/*
 * Writes a viewed count to the local home data source, and drops zero and negative counts without
 * storing them.
 */
package app.home.usecase

import app.factory.home.HomeLocalDataSource

class HomeLocalViewedCountSink(
  private val homeLocalDataSource: HomeLocalDataSource
) : ViewedCountSink {

  override fun saveViewedCount(count: Int) {
    // Only positive counts are saved.
    if (count > 0) {
      homeLocalDataSource.saveViewedCount(count)
    }
  }

  companion object
}
