/*
 * Declares the abstract binding type for a layout whose only exposed view is an information
 * widget. inflate supplies the default binding component to inflateWith. inflateWith passes
 * LayoutIds.a to inflateInternal with a null parent and attachToParent false, which leaves the
 * caller to attach the root view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import app.resources11.LayoutIds;
import br.com.miretec.designsystem.widgets.InformationViewWidget;

public abstract class InformationViewBinding extends ViewDataBinding {
    public final InformationViewWidget informationView;
    protected InformationViewBinding(Object obj, View view, int i14, InformationViewWidget informationViewWidget) {
        super(obj, view, i14);
        this.informationView = informationViewWidget;
    }

    public static InformationViewBinding inflate(LayoutInflater layoutInflater) {
        return inflateWith(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InformationViewBinding inflateWith(LayoutInflater layoutInflater, Object obj) {
        return (InformationViewBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.a, null, false, obj);
    }
}
