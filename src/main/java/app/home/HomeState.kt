/*
 * Lists the home screen's states: locked or unlocked access, plus loading, loaded content and
 * failure.
 */
package app.home

import com.evvedex.movilepaysdk.model.EvveDexHomeModel

sealed class HomeState {
    object Locked : HomeState()
    object Unlocked : HomeState()

    object Loading : HomeState()

    class Content(val data: EvveDexHomeModel) : HomeState()

    object Error : HomeState()
}
