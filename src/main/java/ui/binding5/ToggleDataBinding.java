/*
 * Abstract binding holding the included ToggleBinding (field toolbar), a container view and title
 * and subtitle texts, plus one nullable enabled variable that ToggleDataBindingImpl forwards to
 * the include.
 */
package ui.binding5;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ToggleDataBinding extends ViewDataBinding {

    @NonNull
    public final ToggleBinding toolbar;

    @NonNull
    public final View container;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView subtitle;

    /**
     * Boxed so that it can be unset; a null value is forwarded to the include unchanged.
     */
    @Nullable
    protected Boolean enabled;
    protected ToggleDataBinding(Object bindingComponent, View root, int localFieldCount
        , ToggleBinding toolbar
        , View container
        , TextView title
        , TextView subtitle
        ) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.container = container;
        this.title = title;
        this.subtitle = subtitle;
    }
    public abstract void setEnabled(@Nullable Boolean enabled);

}
