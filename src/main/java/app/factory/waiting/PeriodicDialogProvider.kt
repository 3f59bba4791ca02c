/*
 * Decides whether the periodic waiting dialog is due and records when it is shown. The repository
 * supplies both the dialog content and the last opened date. Returning a model also stores today's
 * date as an ISO string, so later calls return null until gapDays have passed again.
 */
package app.factory.waiting

import app.date.daysFromToday
import app.date.formatIsoDate
import app.date.nowDate
import app.date.parseDate
import app.date.toCalendar
import app.order.state.WaitingPeriodicDialogModel
import br.com.miretec.waiting.data.repository.WaitingRepository
import error.logging.ErrorLogDispatcher
import java.util.Date
import kotlin.math.abs

class PeriodicDialogProvider(
        private val repository: WaitingRepository
) : PeriodicDialogSource {


    /**
     * A date that cannot be converted to a calendar counts as due. Because of abs, a stored date
     * in the future also counts as due once it is gapDays away.
     */
    private fun Date.isPeriodicDialogDue(gapDays: Int): Boolean {
        return toCalendar()?.let { calendarDate ->
            abs(calendarDate.daysFromToday()) >= gapDays
        } ?: true
    }

    // Due when never opened before or when at least gapDays have passed since the last opening
    private fun isPeriodicDialogDue(gapDays: Int): Boolean {
        return repository
                .getPeriodicDialogLastOpenedDate()
                ?.parseDate()
                ?.isPeriodicDialogDue(gapDays) ?: true
    }

    override operator fun invoke(): WaitingPeriodicDialogModel? {
        val model = repository.getPeriodicDialogContent()

        val isDue = model?.gapDays?.let { isPeriodicDialogDue(it) }

        // A null gapDays leaves isDue null, which does not block the dialog, while false does.
        if (model == null || isDue == false || !model.enabled) {
            return null
        }

        // Content with missing data is logged and skipped without saving the date, so the check
        // runs again on the next call.
        if (model.isMissingData) {
            ErrorLogDispatcher.dispatch(
                    "WAITING-PERIODIC-DIALOG-CONTENT-IS-MISSING",
                    null
            )
            return null
        }
        saveLastOpenedDate()
        return model
    }

    private fun saveLastOpenedDate() {
        formatIsoDate(nowDate())?.let {
            repository.setPeriodicDialogLastOpenedDate(it)
        }
    }
}
