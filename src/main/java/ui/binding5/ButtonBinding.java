/*
 * Typed holder for the views of the layout LayoutIds.button, including the nested bindings
 * toolbar2, toolbar and errorState2. It also declares three nullable variables (state, listener,
 * actionState) whose setters are left abstract for a subclass. The constructor only stores the
 * view references it is given and passes localFieldCount on to ViewDataBinding. Callers get an
 * instance through inflate, which returns the library's binding for that layout cast to this type,
 * and then set the variables.
 */
package ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.designsystem.button.LoadingButton;
import app.databinding10.DetailedItemBinding;
import app.mellara.itemdetail.ItemDetailViewModel;
import app.replaceitem.ItemDetailEvent;
import app.resources8.LayoutIds;
import screen.ScreenState;

public abstract class ButtonBinding extends ViewDataBinding {

    @NonNull
    public final LoadingButton button;

    @NonNull
    public final View divider;

    @NonNull
    public final ErrorStateBinding toolbar2;

    @NonNull
    public final ItemDetailToolbarBinding toolbar;

    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView caption;

    @NonNull
    public final CardView card;

    @NonNull
    public final DetailedItemBinding errorState2;

    @Nullable
    protected ScreenState state;

    @Nullable
    protected ItemDetailEvent.ChooseItemButtonClick listener;

    @Nullable
    protected ItemDetailViewModel actionState;
    /**
     * localFieldCount is the number of observable slots the subclass will register; the view
     * arguments arrive already resolved and are stored as they are.
     */
    protected ButtonBinding(Object bindingComponent, View root, int localFieldCount
        , LoadingButton button
        , View divider
        , ErrorStateBinding toolbar2
        , ItemDetailToolbarBinding toolbar
        , AppCompatImageView image
        , TextView title
        , TextView subtitle
        , TextView caption
        , CardView card
        , DetailedItemBinding errorState2
        ) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.divider = divider;
        this.toolbar2 = toolbar2;
        this.toolbar = toolbar;
        this.image = image;
        this.title = title;
        this.subtitle = subtitle;
        this.caption = caption;
        this.card = card;
        this.errorState2 = errorState2;
    }
    public abstract void setListener(@Nullable ItemDetailEvent.ChooseItemButtonClick listener);
    public abstract void setState(@Nullable ScreenState state);
    /**
     * Returns the last value a subclass stored in state; the field is null until one is stored,
     * since this constructor never sets it.
     */
    @Nullable
    public ScreenState getState() {
        return state;
    }
    public abstract void setActionState(@Nullable ItemDetailViewModel actionState);
    @NonNull
    public static ButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and uses whatever default component DataBindingUtil currently
    // holds.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
}
    @Deprecated
    @NonNull
    public static ButtonBinding inflate(@NonNull LayoutInflater inflater, Object component) {
        // A null parent with attachToParent false leaves the root detached, so the caller must add
        // it to a view hierarchy; the cast throws ClassCastException if the layout's binding is
        // not a ButtonBinding.
        return (ButtonBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.button, null, false, component);
    }
}
