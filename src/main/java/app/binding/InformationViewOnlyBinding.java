/*
 * Declares the abstract binding type for a layout exposing a single information widget as
 * informationView. inflate passes the default binding component to inflateWith. inflateWith calls
 * inflateInternal with LayoutIds.d, a null parent and attachToParent false, so the returned root
 * is not yet added to any view group.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import app.resources11.LayoutIds;
import br.com.miretec.designsystem.widgets.InformationViewWidget;

public abstract class InformationViewOnlyBinding extends ViewDataBinding {
    public final InformationViewWidget informationView;
    protected InformationViewOnlyBinding(Object obj, View view, int i14, InformationViewWidget informationViewWidget) {
        super(obj, view, i14);
        this.informationView = informationViewWidget;
    }

    public static InformationViewOnlyBinding inflate(LayoutInflater layoutInflater) {
        return inflateWith(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InformationViewOnlyBinding inflateWith(LayoutInflater layoutInflater, Object obj) {
        return (InformationViewOnlyBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.d, null, false, obj);
    }
}
