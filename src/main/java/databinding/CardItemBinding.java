package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.R;

import discovery.cards.adapter.CardListAdapter;

import restaurant.suggestion.RestaurantSuggestion;

/**
 * Data binding of restaurant_suggestion_card_item: one restaurant suggestion row and the listener
 * its suggest button calls.
 */
public abstract class CardItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView restaurantName;

    @NonNull
    public final TextView restaurantAddress;

    @NonNull
    public final TextView suggestButton;

    @NonNull
    public final ProgressBar suggestLoading;

    @NonNull
    public final TextView suggestedLabel;

    @Bindable
    protected RestaurantSuggestion mItem;

    @Bindable
    protected CardListAdapter.CardClickListener mListener;

    protected CardItemBinding(Object bindingComponent, View root, int localFieldCount,
                              TextView restaurantName, TextView restaurantAddress, TextView suggestButton,
                              ProgressBar suggestLoading, TextView suggestedLabel) {
        super(bindingComponent, root, localFieldCount);
        this.restaurantName = restaurantName;
        this.restaurantAddress = restaurantAddress;
        this.suggestButton = suggestButton;
        this.suggestLoading = suggestLoading;
        this.suggestedLabel = suggestedLabel;
    }

    public abstract void setItem(@Nullable RestaurantSuggestion item);

    @Nullable
    public RestaurantSuggestion getItem() {
        return mItem;
    }

    public abstract void setListener(@Nullable CardListAdapter.CardClickListener listener);

    @Nullable
    public CardListAdapter.CardClickListener getListener() {
        return mListener;
    }

    @NonNull
    public static CardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                          boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.restaurant_suggestion_card_item, root, attachToRoot);
    }
}
