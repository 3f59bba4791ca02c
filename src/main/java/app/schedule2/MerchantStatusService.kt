/*
 * Suspending contract that derives an opening state from availability flags, an optional time zone
 * and the shift list.
 */
package app.schedule2

import app.merchantmenu2.OpeningState
import app.merchantmenu2.ShiftModel

interface MerchantStatusService {
  suspend fun resolveStatus(
      available: Boolean,
      availableForScheduling: Boolean,
      timeZone: String?,
      shifts: List<ShiftModel>
  ): OpeningState
}
