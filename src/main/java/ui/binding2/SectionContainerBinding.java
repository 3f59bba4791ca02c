/*
 * Abstract binding for the section container layout, holding two included child bindings, an
 * AbstractDropDownPairBinding and an AbstractCardBinding, as public final fields.
 * DeliveryMethodsBinding extends it and fills firstChild from include slot 2 and secondChild from
 * slot 1, and the static helpers inflate the section_container layout and cast the result to this
 * type.
 */
package ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.ids2.CatalogLayoutIds;

public abstract class SectionContainerBinding extends ViewDataBinding  {

    public final AbstractDropDownPairBinding firstChild;
    public final AbstractCardBinding secondChild;

    protected SectionContainerBinding(
            Object bindingComponent, View root, int localFieldCount,
            AbstractDropDownPairBinding firstChild,
            AbstractCardBinding secondChild) {
        super(bindingComponent, root, localFieldCount);
        this.firstChild = firstChild;
        this.secondChild = secondChild;
    }

    @NonNull
    public static SectionContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return SectionContainerBinding.inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SectionContainerBinding inflateWithComponent(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // The cast needs the binding built for section_container to extend this class, as
        // DeliveryMethodsBinding does.
        return (SectionContainerBinding) ViewDataBinding.inflateInternal(inflater, CatalogLayoutIds.section_container, parent, attachToParent, component);
    }

}
