/*
 * Exposes only the dish promotion query, with the same parameters and LiveData Resource result as
 * DiscoveryRepository.getDishPromotions.
 */
package br.com.miretec.discovery.business

import android.arch.lifecycle.LiveData
import br.com.miretec.core.resource.Resource
import br.com.miretec.database.model.DishPromotion

interface DishPromotionBusiness {
    fun getDishPromotions(accountId: String?, latitude: Double?, longitude: Double?, limit: Int, accountUuid: String?, shouldUseAlfred: Boolean): LiveData<Resource<List<DishPromotion>>>
}
