/*
 * Holds a separator view and a label for the layout named labelRow and inflates it. inflate passes
 * the default binding component to inflateWithComponent, which inflates via
 * ViewDataBinding.inflateInternal and casts the result to this type. Subclasses set both fields
 * once through the protected constructor.
 */
package app.ui.binding9;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LabelBaseBinding extends ViewDataBinding {
    public final android.view.View separatorView;
    public final android.widget.TextView labelView;

    protected LabelBaseBinding(java.lang.Object bindingComponent, android.view.View root, int localFieldCount
        , android.view.View separatorView
        , android.widget.TextView labelView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.separatorView = separatorView;
        this.labelView = labelView;
    }
    /**
     * With attachToRoot false the parent only supplies layout parameters and the caller adds the
     * root itself.
     */
    public static LabelBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LabelBaseBinding inflateWithComponent(LayoutInflater inflater,
                                                        ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (LabelBaseBinding)ViewDataBinding.inflateInternal(inflater,
            app.resources3.LayoutIds.labelRow, root, attachToRoot, bindingComponent);

    }
}
