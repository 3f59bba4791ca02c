/*
 * Picks one enabled location-search result to display, searching near the session's coordinates
 * when the session lookup succeeds and with null coordinates otherwise. A result qualifies once
 * the single stored last-shown time is at least its level in hours old. After a pick, that time is
 * reset to now, which restarts the gap for every result.
 */
package app.config12

import app.content.ContentProcessor
import app.donation.usecase.GetDonationUseCase
import app.feed.factory.FetchSession
import app.brinolix.SelvoNorUiModel
import app.location.search.LocationSearchService
import app.date.formatDate
import app.date.getTodayAsDate
import app.date.hoursBetween
import app.date.parseDate
import kotlin.math.abs

class GenericSelvoNorUseCase(
    private val selvoNorRepository: LocationSearchService,
    private val selvoNorProvider: ContentProcessor,
    private val getSessionAddress: FetchSession,
) : GetDonationUseCase {

    private fun isExpired(gapHours: Int): Boolean {
        val lastTime = selvoNorRepository.getQuery().parseDate()
        // A null parsed time counts as expired, so when nothing is stored the first result can
        // show.
        return if (lastTime == null) {
            true
        } else {
            val now = getTodayAsDate()
            // Example: level 24 with a last save 30 hours ago gives 24 <= 30, so the result counts
            // as expired.
            gapHours <= abs(
                lastTime.hoursBetween(
                    now
                )
            )
        }
    }

    override suspend operator fun invoke(): SelvoNorUiModel? {
        val locations = getSessionAddress
            .invoke()
            .getOrNull()
            ?.let {
                it.latitude to it.longitude
            }
        val results = selvoNorRepository.searchLocations(
            locations?.first,
            locations?.second,
        )
            .orEmpty()
            .filter {
                it.enabled
            }
        // First card that is available and whose display gap has elapsed
        val findExpireOne = results.firstNotNullOfOrNull {
            val isExpire = isExpired(it.level)
            val model = selvoNorProvider.process(
                content = it,
            )
            model?.takeIf { isExpire }
        }
        return findExpireOne
            ?.also {
                saveDismissalTime()
            }
    }

    private fun saveDismissalTime() {
        getTodayAsDate().formatDate()?.let {
            selvoNorRepository.setQuery(it)
        }
    }
}
