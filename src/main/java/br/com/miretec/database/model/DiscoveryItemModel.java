/*
 * Groups one discovery item with its parent discovery, a restaurant, a discovery menu item and
 * that restaurant's opening hours into one holder. It has no behavior, so callers fill and read
 * the public fields directly.
 */
package br.com.miretec.database.model;

import br.com.miretec.database.entity.discovery.DiscoveryEntity;
import br.com.miretec.database.entity.discovery.DiscoveryItemEntity;
import br.com.miretec.database.entity.discovery.DiscoveryMenuItemEntity;
import br.com.miretec.database.entity.restaurant.OpeningHourEntity;
import br.com.miretec.database.entity.restaurant.RestaurantEntity;

import java.util.List;

public class DiscoveryItemModel {
    public DiscoveryItemEntity discoveryItemEntity;
    public DiscoveryEntity discoveryEntity;
    public RestaurantEntity restaurantEntity;
    public DiscoveryMenuItemEntity menuItemEntity;
    public List<OpeningHourEntity> openingHours;
}
