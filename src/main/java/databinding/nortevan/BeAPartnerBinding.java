/*
 * Data-binding base class for a layout that holds a ComposeView, a ConstraintLayout and a
 * RecyclerView, exposed as final fields set once at construction. The static bind methods turn an
 * already inflated view into a binding through DataBindingUtil, which picks the concrete subclass
 * for the layout.
 */
package databinding.nortevan;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BeAPartnerBinding extends ViewDataBinding {

    public final ComposeView composeView;

    public final ConstraintLayout constraintLayout;

    public final RecyclerView recyclerView;

    protected BeAPartnerBinding(Object _bindingComponent, View _root, int _localFieldCount, ComposeView composeView, ConstraintLayout constraintLayout, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.composeView = composeView;
        this.constraintLayout = constraintLayout;
        this.recyclerView = recyclerView;
    }

    public static BeAPartnerBinding bind(View view) {
        // Uses whatever default binding component was set on DataBindingUtil.
        return BeAPartnerBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BeAPartnerBinding bind(View view, Object component) {
        // The cast assumes the view was inflated from the layout that maps to this binding class.
        return (BeAPartnerBinding) DataBindingUtil.bind(view, (DataBindingComponent) component);
    }
}
