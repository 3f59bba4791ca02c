/*
 * Gathers a restaurant entity with its opening hours and delivery methods, as public mutable
 * fields with no behavior.
 */
package br.com.miretec.database.model;

import br.com.miretec.database.entity.restaurant.DeliveryMethodEntity;
import br.com.miretec.database.entity.restaurant.OpeningHourEntity;
import br.com.miretec.database.entity.restaurant.RestaurantEntity;

import java.util.List;

public class RestaurantModel {
    public RestaurantEntity restaurantEntity;
    public List<OpeningHourEntity> openingHours;
    public List<DeliveryMethodEntity> deliveryMethods;
}
