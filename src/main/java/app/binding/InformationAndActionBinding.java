/*
 * Declares the abstract binding type for a layout holding an information widget and an included
 * toolbar binding, exposed as informationView and actionView. inflate supplies the default binding
 * component to inflateWith. inflateWith passes LayoutIds.e to inflateInternal with a null parent
 * and attachToParent false, so the caller must place the returned root view itself.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import app.databinding10.ToolbarBinding;
import app.resources11.LayoutIds;
import br.com.miretec.designsystem.widgets.InformationViewWidget;

public abstract class InformationAndActionBinding extends ViewDataBinding {
    public final ToolbarBinding actionView;
    public final InformationViewWidget informationView;
    protected InformationAndActionBinding(Object obj, View view, int i14, InformationViewWidget informationViewWidget, ToolbarBinding toolbarBinding) {
        super(obj, view, i14);
        this.informationView = informationViewWidget;
        this.actionView = toolbarBinding;
    }

    public static InformationAndActionBinding inflate(LayoutInflater layoutInflater) {
        return inflateWith(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InformationAndActionBinding inflateWith(LayoutInflater layoutInflater, Object obj) {
        return (InformationAndActionBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.e, null, false, obj);
    }
}
