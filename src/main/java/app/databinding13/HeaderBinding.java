/*
 * Base binding for a layout with a ConstraintLayout root and one TextView. Subclasses find the
 * inflated views and pass them to the constructor, which exposes them as public final fields.
 */
package app.databinding13;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderBinding extends ViewDataBinding {
    // views
    @NonNull
    public final TextView textView;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * The views arrive in root-then-text order, and _localFieldCount is handed to ViewDataBinding
     * unchanged.
     */
    protected HeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout
        , TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.textView = textView;
    }

}
