/*
 * Groups the suggestion-screen data: the shown flag, the matched food types and an optional
 * discovery entity.
 */
package br.com.miretec.onboarding.business

import br.com.miretec.database.entity.discovery.DiscoveryEntity
import br.com.miretec.onboarding.view.suggestion.SUGGESTION_FOOD

data class SuggestFoodsWrapper(
    val haveAlreadyShowedSuggestedFoods: Boolean,
    val foodTypes: List<SUGGESTION_FOOD>,
    val discoveryEntity: DiscoveryEntity?
)
