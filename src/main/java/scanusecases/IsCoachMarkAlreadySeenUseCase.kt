package scanusecases

import app.cart4.ScanCoachMarkDataSource

/**
 * Whether the scanned items coach mark was already shown.
 */
class IsCoachMarkAlreadySeenUseCase(private val dataSource: ScanCoachMarkDataSource) {
    suspend operator fun invoke(): Boolean = dataSource.isCoachMarkAlreadySeen()
}
