/*
 * Holds the screen state as a live event carrying remaining minutes.
 */
package app.dralafen

import app.core.livedata.SingleLiveEvent2

class DralaFenState {
    sealed class Status {
        class Remaining(val minutes: Long) : Status()
    }

    val stateLiveData: SingleLiveEvent2<Status> = SingleLiveEvent2()
}
