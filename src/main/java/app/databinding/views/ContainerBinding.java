package app.databinding.views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dishlist.LayoutIds;

/**
 * Binding that wraps a single included dish card layout.
 */
public abstract class ContainerBinding extends ViewDataBinding  {
    public final DishCardBaseBinding containerItem;

    protected ContainerBinding(final Object bindingComponent, final View root
        , final int localFieldCount
        , final DishCardBaseBinding containerItemArg
    ) {
        super(bindingComponent, root, localFieldCount);
        this.containerItem = containerItemArg;
    }

    /**
     * Uses the default data binding component from DataBindingUtil.
     */
    public static ContainerBinding inflate(final LayoutInflater inflater, final ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * this method inflate the view binding.
     *
     * @param inflater - layout inflater
     * @param parent parent view group
     * @param attachToParent - attach to root
     * @param dataBindingComponent - data binding component
     * @return new instance of ContainerBinding
     */
    @Deprecated
    public static ContainerBinding inflate(final LayoutInflater inflater, final ViewGroup parent, boolean attachToParent, final Object dataBindingComponent) {
        // When attachToParent is true the root is added to the parent during inflation; when it is
        // false the parent only supplies layout params.
        return (ContainerBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.container, parent, attachToParent, dataBindingComponent);
    }
}
