/*
 * Abstract binding for the icon and label layout, keeping its ImageView and TextView as public
 * final fields and creating the concrete binding through static inflate helpers.
 */
package ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.ids2.CatalogLayoutIds;

public abstract class IconLabelBinding extends ViewDataBinding  {

    public final ImageView iconImage;
    public final TextView labelText;

    protected IconLabelBinding(
            Object bindingComponent, View root, int localFieldCount,
            ImageView iconImage,
            TextView labelText) {
        super(bindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
        this.labelText = labelText;
    }

    @NonNull
    public static IconLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Delegates with DataBindingUtil's default component, the same path as calling
        // inflateWithComponent with that argument.
        return IconLabelBinding.inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IconLabelBinding inflateWithComponent(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // Inflates the icon_label layout through inflateInternal and casts the binding it builds,
        // which must extend this class for the cast to succeed.
        return (IconLabelBinding) ViewDataBinding.inflateInternal(inflater, CatalogLayoutIds.icon_label, parent, attachToParent, component);
    }

}
