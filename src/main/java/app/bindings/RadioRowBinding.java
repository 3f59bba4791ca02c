/*
 * Abstract binding for a radio row with an icon, a label and a radio button, driven by one
 * BankPartnerModel set through setViewState.
 */
package app.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pix.model.BankPartnerModel;
import resource.ids.LayoutIds;

public abstract class RadioRowBinding extends ViewDataBinding {
    public final ImageView icon;
    public final TextView label;
    public final AppCompatRadioButton radioButton;
    /**
     * Null until setViewState runs; getViewState returns it unchanged.
     */
    protected BankPartnerModel viewState;

    /**
     * The arguments follow the order icon, label, radio button, which is the order the subclass
     * passes from its binding slots 1 to 3.
     */
    protected RadioRowBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon, TextView label, AppCompatRadioButton radioButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.label = label;
        this.radioButton = radioButton;
    }

    public abstract void setViewState(BankPartnerModel bankPartnerModel);

    /**
     * Takes the parent and the attach flag so rows can be inflated inside a list container. The
     * default DataBindingUtil component is used.
     */
    public static RadioRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RadioRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (RadioRowBinding) inflateInternal(inflater, LayoutIds.radioRow, root, attachToRoot, component);
    }
    public BankPartnerModel getViewState() {
        return viewState;
    }
}
