/*
 * Holds a LinearLayout container and two text views for the layout named linearLabels, and
 * inflates that layout. inflate passes the library's default binding component to
 * inflateWithComponent, which inflates through ViewDataBinding.inflateInternal and casts the
 * result. The three fields are assigned once in the protected constructor that subclasses call
 * after mapping their views.
 */
package app.ui.binding9;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LinearLabelsBaseBinding extends ViewDataBinding {
    public final android.widget.LinearLayout container;
    public final android.widget.TextView titleView;
    public final android.widget.TextView subtitleView;

    protected LinearLabelsBaseBinding(java.lang.Object bindingComponent, android.view.View root, int localFieldCount
        , android.widget.LinearLayout container
        , android.widget.TextView titleView
        , android.widget.TextView subtitleView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
    public static LinearLabelsBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LinearLabelsBaseBinding inflateWithComponent(LayoutInflater inflater,
                                                               ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast assumes the binding produced for linearLabels extends this class; any other
        // type fails here with ClassCastException.
        return (LinearLabelsBaseBinding)ViewDataBinding.inflateInternal(inflater,
            app.resources3.LayoutIds.linearLabels, root, attachToRoot, bindingComponent);

    }
}
