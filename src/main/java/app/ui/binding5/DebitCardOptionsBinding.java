/*
 * Declares typed references to the views of the debit options dialog layout, plus two model slots,
 * options and a DebitOptionAdapter, that a subclass fills through its abstract setters. The static
 * inflate methods build that layout through data binding and return its generated binding class.
 * The getters return whatever those setters stored.
 */
package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.informative.DebitOptionAdapter;

import br.com.miretec.payment.domain.models.DebitCardOptionsModel;

import payment.LayoutIds;

public abstract class DebitCardOptionsBinding extends ViewDataBinding {

    public final View bottomDivider;
    public final Guideline endGuideline;
    /**
     * Only a subclass's setOptions writes this field; until then it is null, and getOptions
     * returns it as it is.
     */
    protected DebitCardOptionsModel options;
    public final RecyclerView optionsList;
    protected DebitOptionAdapter viewModel;
    public final ImageView logo;
    public final ConstraintLayout rootLayout;
    public final Guideline startGuideline;
    public final TextView subtitleText;
    public final TextView titleText;
    public final View topDivider;

    protected DebitCardOptionsBinding(Object component, View root, int index,
                                      ConstraintLayout rootLayoutTemp
            , View topDividerTemp
            , View bottomDividerTemp
            , ImageView logoTemp
            , Guideline startGuidelineTemp
            , Guideline endGuidelineTemp
            , RecyclerView optionsListTemp
            , TextView titleTextTemp
            , TextView subtitleTextTemp
    ) {
        super(component, root, index);
        this.rootLayout = rootLayoutTemp;
        this.topDivider = topDividerTemp;
        this.bottomDivider = bottomDividerTemp;
        this.logo = logoTemp;
        this.startGuideline = startGuidelineTemp;
        this.endGuideline = endGuidelineTemp;
        this.optionsList = optionsListTemp;
        this.titleText = titleTextTemp;
        this.subtitleText = subtitleTextTemp;
    }

    /**
     * Delegates to the two-argument form with the default binding component.
     */
    public static DebitCardOptionsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DebitCardOptionsBinding inflate(LayoutInflater inflater, Object component) {
        // Passing a null parent with attachToRoot false creates the root detached, so the caller
        // must add getRoot() to a hierarchy. The cast succeeds only while that layout resource is
        // generated with a DebitCardOptionsBinding subclass.
        return (DebitCardOptionsBinding) ViewDataBinding.inflateInternal(inflater, resources.LayoutIds.DEBIT_OPTIONS_DIALOG, null, false,
                                                           component);
    }

    /**
     * This setter is abstract, so the concrete binding decides when the adapter and the options
     * reach the views.
     */
    public abstract void setViewModel(
            DebitOptionAdapter viewModel);

    public abstract void setOptions(
            DebitCardOptionsModel options);

    public DebitCardOptionsModel getOptions() {
        return options;
    }

    public DebitOptionAdapter getViewModel() {
        return viewModel;
    }

}
