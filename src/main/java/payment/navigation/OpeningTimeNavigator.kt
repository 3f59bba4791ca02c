/*
 * Declares one call that shows opening time; timestamp and merchant type may be null.
 */
package payment.navigation

import androidx.fragment.app.Fragment

interface OpeningTimeNavigator {

    fun showOpeningTime(nextOpeningDateTimeStamp: Long?, merchantType: String?, fragment: Fragment)

}
