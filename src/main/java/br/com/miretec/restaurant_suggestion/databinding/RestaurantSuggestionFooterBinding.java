package br.com.miretec.restaurant_suggestion.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import br.com.miretec.R;

/**
 * View binding of restaurant_suggestion_footer: the bar with the clear button.
 */
public final class RestaurantSuggestionFooterBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView searchClearButton;

    private RestaurantSuggestionFooterBinding(@NonNull View rootView, @NonNull ImageView searchClearButton) {
        this.rootView = rootView;
        this.searchClearButton = searchClearButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static RestaurantSuggestionFooterBinding bind(@NonNull View rootView) {
        ImageView searchClearButton = rootView.findViewById(R.id.search_clear_button);
        if (searchClearButton == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.search_clear_button));
        }
        return new RestaurantSuggestionFooterBinding(rootView, searchClearButton);
    }
}
