package app.cache.multicategory;

import br.com.miretec.R;

/**
 * Titles of the default home categories, under the names the multi-categories repository uses.
 */
public final class StringResources {
    private StringResources() {
    }

    public static final int restaurantTitle = R.string.home_multicategories_restaurant_title;
    public static final int groceriesTitle = R.string.home_multicategories_groceries_title;
}
