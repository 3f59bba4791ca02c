/*
 * Passes dish promotion requests straight through to DiscoveryRepository and returns its LiveData
 * unchanged, with no caching, mapping or combining of its own.
 */
package br.com.miretec.discovery.business

import android.arch.lifecycle.LiveData

import br.com.miretec.core.resource.Resource
import br.com.miretec.database.model.DishPromotion

import javax.inject.Inject

class AppDishPromotionBusiness @Inject constructor(
    private val discoveryRepository: DiscoveryRepository
) : DishPromotionBusiness {
    override fun getDishPromotions(
        accountId: String?,
        latitude: Double?,
        longitude: Double?,
        limit: Int,
        accountUuid: String?,
        shouldUseAlfred: Boolean
    ): LiveData<Resource<List<DishPromotion>>> {
        // The arguments are passed by position, so their order must match the repository method's
        // parameters.
        return discoveryRepository.getDishPromotions(
            accountId,
            latitude,
            longitude,
            limit,
            accountUuid,
            shouldUseAlfred
        )
    }
}
