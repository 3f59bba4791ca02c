/*
 * Declares the typed holder for the information view layout, exposing its InformationViewWidget as
 * a final field. The inflate methods read LayoutIds.informationView without a parent and cast the
 * result to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources11.LayoutIds;

import br.com.miretec.designsystem.widgets.InformationViewWidget;

public abstract class InformationViewBinding2 extends ViewDataBinding {
    public final InformationViewWidget widget;

    protected InformationViewBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                      InformationViewWidget widget) {
        super(_bindingComponent, _root, _localFieldCount);
        this.widget = widget;
    }

    public static InformationViewBinding2 inflate(LayoutInflater inflater) {
        // Uses DataBindingUtil's default component, then defers to inflateWithComponent for the
        // actual inflation.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InformationViewBinding2 inflateWithComponent(LayoutInflater inflater,
                                                               Object _bindingComponent) {
        // The returned root is not attached to any parent.
        return (InformationViewBinding2)ViewDataBinding.inflateInternal(inflater, LayoutIds.informationView, null, false, _bindingComponent);
    }
}
