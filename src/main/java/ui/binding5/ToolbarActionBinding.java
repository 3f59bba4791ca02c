package ui.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a toolbar row holding one action image.
 */
public abstract class ToolbarActionBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView image;

    protected ToolbarActionBinding(Object bindingComponent, View root, int localFieldCount
        , AppCompatImageView image
        ) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
    }
}
