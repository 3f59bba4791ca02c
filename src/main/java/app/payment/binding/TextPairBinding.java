/*
 * Abstract base binding with a title and a subtitle TextView and an OfficeCompanyChooserViewModel
 * variable; subclasses store the view model through setModel and decide what the views show.
 */
package app.payment.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.factory.checkout.OfficeCompanyChooserViewModel;

public abstract class TextPairBinding extends ViewDataBinding {

    public final TextView subtitleView;
    public final TextView titleView;

    protected OfficeCompanyChooserViewModel model;

    protected TextPairBinding(Object component, View root, int localFieldCount
            , TextView subtitleView, TextView titleView) {
        super(component, root, localFieldCount);
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }

    public abstract void setModel(OfficeCompanyChooserViewModel model);
}
