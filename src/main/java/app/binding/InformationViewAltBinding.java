/*
 * Declares the typed holder for a layout whose single exposed view is an InformationViewWidget,
 * kept in the final widget field. The inflate methods load LayoutIds.informationViewAlt detached
 * from any parent and cast the result.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources11.LayoutIds;

import br.com.miretec.designsystem.widgets.InformationViewWidget;

public abstract class InformationViewAltBinding extends ViewDataBinding {
    public final InformationViewWidget widget;

    protected InformationViewAltBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         InformationViewWidget widget) {
        super(_bindingComponent, _root, _localFieldCount);
        this.widget = widget;
    }

    public static InformationViewAltBinding inflate(LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InformationViewAltBinding inflateWithComponent(LayoutInflater inflater,
                                                               Object _bindingComponent) {
        // The cast holds only if the layout resource maps to this binding type. Because the parent
        // is null, the caller attaches the root.
        return (InformationViewAltBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.informationViewAlt, null, false, _bindingComponent);
    }
}
