package ui.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the item detail screen's included toolbar; its action sits in the included
 * divider row.
 */
public abstract class ItemDetailToolbarBinding extends ViewDataBinding {

    @NonNull
    public final ToolbarActionBinding divider;

    protected ItemDetailToolbarBinding(Object bindingComponent, View root, int localFieldCount
        , ToolbarActionBinding divider
        ) {
        super(bindingComponent, root, localFieldCount);
        this.divider = divider;
    }
}
