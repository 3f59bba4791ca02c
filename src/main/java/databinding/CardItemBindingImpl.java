package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import br.com.miretec.R;

import discovery.cards.adapter.CardListAdapter;

import resources.BR;

import restaurant.suggestion.RestaurantSuggestion;

/**
 * Binds a suggestion row: name and address, the suggest button (shown per isSuggestButtonVisible
 * and calling the listener with the item), the loading spinner and the suggested label.
 */
public class CardItemBindingImpl extends CardItemBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.restaurant_name, 1);
        sViewsWithIds.put(R.id.restaurant_address, 2);
        sViewsWithIds.put(R.id.suggest_button, 3);
        sViewsWithIds.put(R.id.suggest_loading, 4);
        sViewsWithIds.put(R.id.suggested_label, 5);
    }

    @NonNull
    private final LinearLayout mboundView0;

    // Bit 0: item; bit 1: listener; bit 2: rebind all.
    private long mDirtyFlags = -1;

    public CardItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private CardItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2],
                (TextView) bindings[3], (ProgressBar) bindings[4], (TextView) bindings[5]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.item == variableId) {
            setItem((RestaurantSuggestion) variable);
        } else if (BR.listener == variableId) {
            setListener((CardListAdapter.CardClickListener) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setItem(@Nullable RestaurantSuggestion item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable CardListAdapter.CardClickListener listener) {
        this.mListener = listener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final RestaurantSuggestion item = mItem;
        final CardListAdapter.CardClickListener listener = mListener;

        if ((dirtyFlags & 0x5L) != 0) {
            restaurantName.setText(item != null ? item.getRestaurantName() : null);
            restaurantAddress.setText(item != null ? item.getRestaurantAddress() : null);
            suggestButton.setVisibility(item != null && item.isSuggestButtonVisible() ? View.VISIBLE : View.GONE);
            suggestLoading.setVisibility(item != null && item.isLoading() ? View.VISIBLE : View.GONE);
            suggestedLabel.setVisibility(item != null && item.getSuggested() ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            suggestButton.setOnClickListener(listener == null || item == null ? null
                    : view -> listener.onCardClick(item));
        }
    }
}
