/*
 * Declares the views of a titled RecyclerView of options with an empty-state text, plus the
 * DeliveryNotesCarouselPluginViewModel variable set through setListState. inflate builds the
 * recycler_list layout through ViewDataBinding with the given parent and attach flag, using the
 * default binding component. The deprecated variant lets the caller pass its own component.
 */
package ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.checkout.deliverynotes.DeliveryNotesCarouselPluginViewModel;
import app.ids2.CheckoutViewIds;

public abstract class RecyclerListBinding extends ViewDataBinding {

    @NonNull
    public final TextView emptyText;
    /**
     * Holds the carousel view model passed to setListState; it is null at construction.
     */
    protected DeliveryNotesCarouselPluginViewModel mListState;
    @NonNull
    public final RecyclerView options;
    @NonNull
    public final TextView title;

    protected RecyclerListBinding(Object bindingComponent, View root, int localFieldCount, TextView emptyText, RecyclerView options, TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.emptyText = emptyText;
        this.options = options;
        this.title = title;
    }

    @NonNull
    public static RecyclerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RecyclerListBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated root is added to viewGroup; with false, viewGroup
        // only supplies layout parameters.
        return (RecyclerListBinding) ViewDataBinding.inflateInternal(inflater, CheckoutViewIds.recycler_list, viewGroup, attachToRoot, bindingComponent);
    }

    public abstract void setListState(@Nullable DeliveryNotesCarouselPluginViewModel deliveryNotesCarouselPluginViewModel);
}
