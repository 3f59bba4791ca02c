package br.com.miretec.restaurant_suggestion.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.search.viewmodel2.RestaurantSuggestionViewModel;
import app.search.viewmodel2.SearchViewModel;

import br.com.miretec.R;

import resources.BR;

import restaurant.suggestion.RestaurantSuggestion;

/**
 * Binds the view model's state (viewState) to the screen: the suggestions go to the list's adapter,
 * and the progress, empty and error flags drive their views; the error text names the last query.
 */
public class RestaurantSuggestionFragmentBindingImpl extends RestaurantSuggestionFragmentBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.footer, 1);
        sViewsWithIds.put(R.id.search, 2);
        sViewsWithIds.put(R.id.restaurant_list, 3);
        sViewsWithIds.put(R.id.restaurant_suggestion_progress, 4);
        sViewsWithIds.put(R.id.restaurant_suggestion_empty, 5);
        sViewsWithIds.put(R.id.restaurant_suggestion_error, 6);
    }

    @NonNull
    private final LinearLayout mboundView0;

    // Bits 0-4: the view state's live data (results, progressVisible, emptyVisible, errorVisible,
    // message); bit 5: the viewModel variable; bit 6: rebind all.
    private long mDirtyFlags = -1;

    public RestaurantSuggestionFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private RestaurantSuggestionFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5,
                RestaurantSuggestionFooterBinding.bind((View) bindings[1]),
                RestaurantSuggestionSearchBinding.bind((View) bindings[2]),
                (RecyclerView) bindings[3], (ProgressBar) bindings[4],
                (TextView) bindings[5], (TextView) bindings[6]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40L;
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
        if (BR.viewModel == variableId) {
            setViewModel((RestaurantSuggestionViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable RestaurantSuggestionViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId < 0 || localFieldId > 4 || fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RestaurantSuggestionViewModel viewModel = mViewModel;
        SearchViewModel state = viewModel != null ? viewModel.getViewState() : null;

        List<RestaurantSuggestion> results = value(0, state != null ? state.getResults() : null);
        Boolean progressVisible = value(1, state != null ? state.getProgressVisible() : null);
        Boolean emptyVisible = value(2, state != null ? state.getEmptyVisible() : null);
        Boolean errorVisible = value(3, state != null ? state.getErrorVisible() : null);
        String message = value(4, state != null ? state.getMessage() : null);

        if ((dirtyFlags & 0x61L) != 0) {
            RecyclerView.Adapter<?> adapter = restaurantList.getAdapter();
            if (adapter instanceof ListAdapter) {
                ((ListAdapter<RestaurantSuggestion, ?>) adapter).submitList(results);
            }
        }
        if ((dirtyFlags & 0x62L) != 0) {
            progress.setVisibility(safeUnbox(progressVisible) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            emptyView.setVisibility(safeUnbox(emptyVisible) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            errorView.setVisibility(safeUnbox(errorVisible) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            errorView.setText(message == null ? ""
                    : errorView.getResources().getString(R.string.restaurant_suggestion_no_results, message));
        }
    }

    /** Observes the live data in the given slot (or drops the slot's observer) and reads its value. */
    private <T> T value(int localFieldId, @Nullable LiveData<T> liveData) {
        updateLiveDataRegistration(localFieldId, liveData);
        return liveData != null ? liveData.getValue() : null;
    }
}
