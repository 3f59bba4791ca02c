/*
 * Declares the Room queries that store and read restaurant promotions, splitting each restaurant's
 * offers_promotion rows into cart offers, whose promotionType is "OrderValue", and menu offers,
 * which are all other rows. Reads return LiveData, so Room pushes fresh results to observers after
 * the save and delete methods change the table.
 */
package br.com.miretec.offers.data

import android.arch.lifecycle.LiveData
import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy
import android.arch.persistence.room.Query

import br.com.miretec.database.entity.offers.DishConditionEntity
import br.com.miretec.database.entity.offers.DishEffectEntity
import br.com.miretec.database.entity.offers.OffersPromotionEntity
import br.com.miretec.database.model.OfferModel

@Dao
interface OffersDao {

    /**
     * REPLACE removes any row whose key conflicts and inserts the new one; the result holds one
     * row id per entity, in input order.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveRestaurantOffers(offersList: List<OffersPromotionEntity>): List<Long>

    @Query("SELECT * FROM offers_promotion WHERE pr_id =  :promotionId")
    fun getRestaurantMenuOfferById(promotionId: String): LiveData<OfferModel>

    @Query("SELECT * FROM offers_promotion WHERE restaurantUuid =  :restaurantUuid AND promotionType = \"OrderValue\"")
    fun getRestaurantCartOffersByRestaurantUuid(restaurantUuid: String): LiveData<List<OfferModel>>

    /**
     * Only the "CART" type is left out, so "OrderValue" rows come back together with the menu
     * rows.
     */
    @Query("SELECT * FROM offers_promotion WHERE restaurantUuid =  :restaurantUuid AND promotionType IS NOT \"CART\"")
    fun getRestaurantNotCartOffersByRestaurantUuid(restaurantUuid: String): LiveData<List<OfferModel>>

    /**
     * IS NOT also matches a NULL promotionType, where != would not, so such rows count as menu
     * offers here and in the matching delete below.
     */
    @Query("SELECT * FROM offers_promotion WHERE restaurantUuid =  :restaurantUuid AND promotionType IS NOT \"OrderValue\"")
    fun getRestaurantMenuOffersByRestaurantUuid(restaurantUuid: String): LiveData<List<OfferModel>>

    @Query("DELETE FROM offers_promotion WHERE restaurantUuid = :restaurantUuid AND promotionType = \"OrderValue\"")
    fun deleteAllRestaurantCartOffers(restaurantUuid: String)

    @Query("DELETE FROM offers_promotion WHERE restaurantUuid = :restaurantUuid AND promotionType IS NOT \"OrderValue\"")
    fun deleteAllRestaurantMenuOffers(restaurantUuid: String)

    /**
     * Uses the same replace-on-conflict rule as saveRestaurantOffers and returns the stored rows'
     * ids.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveDishConditions(dishConditions: List<DishConditionEntity>): List<Long>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveDishEffects(disheffects: List<DishEffectEntity>): List<Long>

}
