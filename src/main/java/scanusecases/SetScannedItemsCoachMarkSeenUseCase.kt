package scanusecases

import app.cart4.ScanCoachMarkDataSource

/**
 * Remembers that the scanned items coach mark was shown, so it is not shown again.
 */
class SetScannedItemsCoachMarkSeenUseCase(private val dataSource: ScanCoachMarkDataSource) {
    suspend operator fun invoke() = dataSource.setCoachMarkAlreadySeen()
}
