/*
 * Supplies the number of unviewed notifications for the home screen. The fetcher is called only
 * when the home store is ready and the session is logged in; otherwise the result is 0.
 */
package app.home.usecase

import app.factory.order.NotViewedNotificationCounter
import app.home.store.HomeStore
import address3.SessionRepository2

class HomeNotificationCounter(
  private val fetchNotViewedNotificationCounter: NotViewedNotificationCounter,
  private val homeConfigService: HomeStore,
  private val sessionRepository: SessionRepository2,
) : NotificationCounter {

  override suspend fun invoke(): Int {
    // Because && short-circuits, the login check is skipped when the store is not ready.
    return if (homeConfigService.isReady() && sessionRepository.isLoggedIn()) {
      fetchNotViewedNotificationCounter()
    } else {
      0
    }
  }
}
