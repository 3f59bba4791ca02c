/*
 * Wraps one restaurant evaluation entity as an embedded object so that OrderModel can embed it
 * into the order row. Equality and the hash delegate to the entity: a null entity equals only
 * another null and hashes to 0.
 */
package br.com.miretec.database.model;

import android.arch.persistence.room.Embedded;

import br.com.miretec.database.entity.restaurant.RestaurantEvaluationEntity;

public class RestaurantEvaluationModel {

    @Embedded
    public RestaurantEvaluationEntity restaurantEvaluationEntity;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        RestaurantEvaluationModel that = (RestaurantEvaluationModel) o;

        return restaurantEvaluationEntity != null ?
                restaurantEvaluationEntity.equals(that.restaurantEvaluationEntity) :
                that.restaurantEvaluationEntity == null;
    }

    @Override
    public int hashCode() {
        return restaurantEvaluationEntity != null ? restaurantEvaluationEntity.hashCode() : 0;
    }
}
