package app.ui.resources;

import br.com.miretec.R;

/**
 * Layout ids of the dish observation screen, under the names that its data binding mapper reads.
 */
public final class LayoutIds {
    private LayoutIds() {
    }

    public static final int restaurant_dish_observation_activity = R.layout.activity_content;
}
