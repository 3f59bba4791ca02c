/*
 * Base data binding for a layout with a container, a nested scrollable recycler view and title and
 * subtitle text views, exposed as final fields that only the constructor sets. The two nullable
 * Boolean flags are read by BindingImpl when it binds, one driving the recycler's visibility and
 * the other the two text views'.
 */
package app.viewpager;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.viewpager.utils.NestedScrollableRecyclerView;

public abstract class BindingBase extends ViewDataBinding {
    protected Boolean nullableEnabled;
    protected Boolean nullableFlag;
    public final ConstraintLayout containerLayout;
    public final NestedScrollableRecyclerView recyclerView;
    public final TextView subtitleView;
    public final TextView titleView;

    protected BindingBase(Object bindingComponent, View root, int localFieldCount, TextView titleView, NestedScrollableRecyclerView recyclerView, ConstraintLayout containerLayout, TextView subtitleView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.recyclerView = recyclerView;
        this.containerLayout = containerLayout;
        this.subtitleView = subtitleView;
    }
}
