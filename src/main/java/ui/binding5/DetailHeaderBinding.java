/*
 * Abstract binding holding final references to an icon, its container, two guidelines and a
 * caption, plus three nullable variables whose setters DetailHeaderBindingImpl implements. In that
 * implementation only label is drawn into a view, while selectedItem and item are read when the
 * icon is clicked.
 */
package ui.binding5;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.dialog.model.PatchEvent;
import viewmodel.OrderEditViewModel;

public abstract class DetailHeaderBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final Guideline startGuide;

    @NonNull
    public final Guideline endGuide;

    @NonNull
    public final TextView caption;

    /**
     * selectedItem is exposed to layouts under the variable id BindingIds.viewModel rather than
     * under an id of its own; see setVariable in the implementation.
     */
    @Nullable
    protected OrderEditViewModel selectedItem;
    @Nullable
    protected PatchEvent.Cancel item;
    @Nullable
    protected String label;
    protected DetailHeaderBinding(Object bindingComponent, View root, int localFieldCount
        , AppCompatImageView icon
        , ConstraintLayout container
        , Guideline startGuide
        , Guideline endGuide
        , TextView caption
        ) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.container = container;
        this.startGuide = startGuide;
        this.endGuide = endGuide;
        this.caption = caption;
    }
    public abstract void setSelectedItem(@Nullable OrderEditViewModel selectedItem);
    public abstract void setItem(@Nullable PatchEvent.Cancel item);
    public abstract void setLabel(@Nullable String label);

}
