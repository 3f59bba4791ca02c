/*
 * Closed set of six opening states, so a `when` over it can cover every case; three carry data: a
 * next opening date or a minute count.
 */
package app.merchantmenu2

import java.util.Date

sealed class OpeningState {

    object Unavailable : OpeningState()

    object Closed : OpeningState()

    data class OpenAnotherDay(val nextOpeningDate: Date) : OpeningState()

    object Open : OpeningState()

    data class WillClose(val timeInMinutesUntilClose: Long) : OpeningState()

    data class WillOpen(val timeInMinutesUntilOpen: Long) : OpeningState()
}
