/*
 * Base binding type for the save-money layout. It holds final references to the layout's text
 * views, icon, guidelines, root ConstraintLayout and SaveMoneyMap, plus the SaveMoneyViewModel
 * that the concrete subclass binds. Inflation goes through ViewDataBinding.inflateInternal with
 * SaveMoneyBR.save_money, no parent and no attachment, so the caller must add the returned root
 * view to a container.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.save.money.presentation.custom.SaveMoneyMap;

import savemoney.SaveMoneyBR;

import savemoney.view.SaveMoneyViewModel;

public abstract class SaveMoneyBinding extends ViewDataBinding {
    public final TextView amountView;
    public final TextView descriptionView;
    public final Guideline endGuideline;
    public final ImageView iconView;
    public final TextView labelView;
    public final SaveMoneyMap mapView;
    public final TextView nameView;
    protected SaveMoneyViewModel viewModel;
    public final ConstraintLayout rootLayout;
    public final TextView subtitleView;
    public final Guideline startGuideline;
    public final TextView titleView;
    public final TextView valueView;

    /**
     * The parameters arrive in a different order from the field declarations. SaveMoneyBindingImpl
     * passes its view array entries by position, so reordering this list changes which view each
     * field refers to. The int goes to ViewDataBinding as the number of observed local fields.
     */
    protected SaveMoneyBinding(Object obj, View view, int i, TextView textView, TextView textView2, TextView textView3, TextView textView4, ImageView imageView, Guideline guideline, Guideline guideline2, TextView textView5, TextView textView6, TextView textView7, ConstraintLayout constraintLayout, SaveMoneyMap saveMoneyMap) {
        super(obj, view, i);
        this.descriptionView = textView;
        this.titleView = textView2;
        this.subtitleView = textView3;
        this.valueView = textView4;
        this.iconView = imageView;
        this.endGuideline = guideline;
        this.startGuideline = guideline2;
        this.labelView = textView5;
        this.nameView = textView6;
        this.amountView = textView7;
        this.rootLayout = constraintLayout;
        this.mapView = saveMoneyMap;
    }

    public static SaveMoneyBinding inflate(LayoutInflater layoutInflater) {
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SaveMoneyBinding inflateWithComponent(LayoutInflater layoutInflater, Object obj) {
        return (SaveMoneyBinding) ViewDataBinding.inflateInternal(layoutInflater, SaveMoneyBR.save_money, null, false, obj);
    }

    /**
     * Implementations store the model and schedule a rebind.
     */
    public abstract void setViewModel(SaveMoneyViewModel saveMoneyViewModel);
}
