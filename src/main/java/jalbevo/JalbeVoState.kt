/*
 * Models the rewards screen as loading, failed, or loaded with its rewards data.
 */
package jalbevo

import com.evvedex.movilepaysdk.model.EvveDexRewardsModel

sealed class JalbeVoState {
    class Loaded(val rewardsList: EvveDexRewardsModel) : JalbeVoState()
    object Loading : JalbeVoState()
    object Failed : JalbeVoState()
}
