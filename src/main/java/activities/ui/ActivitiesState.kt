/*
 * UI states published by the activities view model. Each state that carries a list holds a
 * MutableList reference, so a receiver sees any later change made to that same list by its owner.
 */
package activities.ui

import com.evvedex.movilepaysdk.model.EvveDexActivityBalanceHeader
import com.evvedex.movilepaysdk.model.EvveDexActivityItem

sealed class ActivitiesState
object Idle : ActivitiesState()
object Loading : ActivitiesState()
/**
 * expanded defaults to true, so the view model's first-page result reports an expanded header
 * unless a value is passed.
 */
class ActivitiesLoaded(val balanceHeader: EvveDexActivityBalanceHeader?, val activitiesList: MutableList<EvveDexActivityItem>, val expanded: Boolean = true) : ActivitiesState()
class ActivitiesLoadingMore(val activitiesList: MutableList<EvveDexActivityItem>) : ActivitiesState()
class ActivitiesUpdated(val activitiesList: MutableList<EvveDexActivityItem>) : ActivitiesState()
class ActivitiesError(val activitiesList: MutableList<EvveDexActivityItem>) : ActivitiesState()
