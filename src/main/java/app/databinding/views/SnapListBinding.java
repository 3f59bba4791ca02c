/*
 * Abstract binding for a list layout that exposes a SnapRecyclerView and a TextView named
 * emptyText and declares no variables. Both inflate overloads resolve LayoutIds.snapList through
 * ViewDataBinding.inflateInternal, and the shorter one uses the default binding component.
 */
package app.databinding.views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.core.toolkit.view.SnapRecyclerView;
import dishlist.LayoutIds;

public abstract class SnapListBinding extends ViewDataBinding  {
    public final SnapRecyclerView snapList;
    public final TextView emptyText;

    /**
     * Subclasses pass the two views in this order; each is stored once.
     */
    protected SnapListBinding(final Object bindingComponent, final View root
        , final int localFieldCount
        , final SnapRecyclerView snapListArg
        , final TextView emptyTextArg
    ) {
        super(bindingComponent, root, localFieldCount);
        this.snapList = snapListArg;
        this.emptyText = emptyTextArg;
    }

    public static SnapListBinding inflate(final LayoutInflater inflater, final ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * this method inflate the view binding.
     *
     * @param inflater - layout inflater
     * @param parent parent view group
     * @param attachToParent - attach to root
     * @param dataBindingComponent - data binding component
     * @return new instance of SnapListBinding
     */
    @Deprecated
    public static SnapListBinding inflate(final LayoutInflater inflater, final ViewGroup parent, boolean attachToParent, final Object dataBindingComponent) {
        // The cast needs the binding made for this layout id to be a SnapListBinding.
        // attachToParent decides whether the root is added to parent.
        return (SnapListBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.snapList, parent, attachToParent, dataBindingComponent);
    }
}
