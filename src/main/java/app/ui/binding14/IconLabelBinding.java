/*
 * Data-binding class for a layout that holds a FontIcon and a TextView, exposed as final fields.
 * The static inflate methods inflate the layout identified by ResourceIdsC.resourceId and cast the
 * resulting binding to this type.
 */
package app.ui.binding14;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.designsystem.fonticon.FontIcon;

import app.res.ids3.ResourceIdsC;

public abstract class IconLabelBinding extends ViewDataBinding {

    public final FontIcon icon;
    public final TextView title;
    
    protected IconLabelBinding(Object component, View view, int index, FontIcon icon, TextView title) {
        super(component, view, index);
        this.icon = icon;
        this.title = title;
    }

    /**
     * z is the attach-to-parent flag. This overload uses the default binding component set through
     * DataBindingUtil.
     */
    public static IconLabelBinding inflate(LayoutInflater inflater, ViewGroup group, boolean z) {
        return inflate(inflater, group, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IconLabelBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean z, Object component) {
        // The cast holds only if the layout behind ResourceIdsC.resourceId produces an
        // IconLabelBinding.
        return (IconLabelBinding) ViewDataBinding.inflateInternal(inflater, ResourceIdsC.resourceId, viewGroup, z, component);
    }
}
