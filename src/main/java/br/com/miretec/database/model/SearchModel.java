/*
 * Joins one search entity with a search-result menu item and a restaurant entity, exposed as plain
 * public fields.
 */
package br.com.miretec.database.model;

import br.com.miretec.database.entity.menu.SearchResultMenuItemEntity;
import br.com.miretec.database.entity.restaurant.RestaurantEntity;
import br.com.miretec.database.entity.search.SearchEntity;

public class SearchModel {
    public SearchEntity searchEntity;
    public SearchResultMenuItemEntity searchResultMenuItemEntity;
    public RestaurantEntity restaurantEntity;
}
