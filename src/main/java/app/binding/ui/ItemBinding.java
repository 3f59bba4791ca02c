/*
 * Abstract base for the item row binding. It holds the three bindable variables (item, handler,
 * selected) that the concrete binding reads in its binding pass. It also keeps final references to
 * views that the concrete binding resolves and passes to the constructor. The setters are abstract
 * so the subclass can flag the matching dirty bit and request a rebind.
 */
package app.binding.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.ui.progress.ProgressListener;
import tip.model.TipWaitingComponentUiModel;

public abstract class ItemBinding extends ViewDataBinding {
    @Nullable
    protected TipWaitingComponentUiModel item;

    @Nullable
    protected ProgressListener handler;

    @Nullable
    protected Boolean selected;
    /**
     * The included chip group binding; ActionItemBindingImpl pushes handler and item into it and
     * runs its bindings.
     */
    @NonNull
    public final ChipGroupBinding chips;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView title;
    @NonNull
    public final FrameLayout otherValueContainer;
    @NonNull
    public final TextView subtitle;

    protected ItemBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
            , ChipGroupBinding chips
            , ImageView icon
            , TextView title
            , FrameLayout otherValueContainer
            , TextView subtitle) {
        super(bindingComponent, root, localFieldCount);
        this.chips = chips;
        this.icon = icon;
        this.title = title;
        this.otherValueContainer = otherValueContainer;
        this.subtitle = subtitle;
    }

    public abstract void setSelected(@Nullable Boolean selected);

    public abstract void setHandler(@Nullable ProgressListener handler);

    public abstract void setItem(@Nullable TipWaitingComponentUiModel item);
}
