/*
 * Contract for recording how many items were viewed; HomeLocalViewedCountSink stores only positive
 * counts.
 */
package app.home.usecase

interface ViewedCountSink {
  fun saveViewedCount(count: Int)
}
