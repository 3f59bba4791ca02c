package br.com.miretec.restaurant_suggestion.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import br.com.miretec.R;

/**
 * View binding of restaurant_suggestion_search: the search input.
 */
public final class RestaurantSuggestionSearchBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final EditText input;

    private RestaurantSuggestionSearchBinding(@NonNull View rootView, @NonNull EditText input) {
        this.rootView = rootView;
        this.input = input;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static RestaurantSuggestionSearchBinding bind(@NonNull View rootView) {
        EditText input = rootView.findViewById(R.id.input);
        if (input == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.input));
        }
        return new RestaurantSuggestionSearchBinding(rootView, input);
    }
}
