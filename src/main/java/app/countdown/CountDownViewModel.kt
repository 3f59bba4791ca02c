/*
 * Holds the countdown's observable state: percent progress, remaining time split into hours,
 * minutes and seconds, and a finished flag.
 */
package app.countdown

import app.livedata.DistinctLiveData
import validation.ViewModelBase

class CountDownViewModel : ViewModelBase() {

    data class CountDownTime(
        val hour: Int = 0,
        val minute: Int = 0,
        val seconds: Int = 0
    )

    val progress = DistinctLiveData<Int>()
    val time = DistinctLiveData<CountDownTime>()
    val finished = DistinctLiveData<Boolean>()
}
