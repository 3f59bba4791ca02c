/*
 * Abstract data-binding base for a dialog layout with two dividers and six detail texts, bound to
 * a DialogInputData.FinishedDialogInputData model stored in mModel. Subclasses supply the views
 * and implement setModel. inflate passes the default binding component to inflateWith, which
 * builds the binding for the productInfo layout through ViewDataBinding.
 */
package ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.dialog.model.DialogInputData;
import app.resources8.LayoutIds;

public abstract class ProductInfoBinding extends ViewDataBinding {

    public final View mDivider1;

    public final View mDivider2;

    public final TextView mDetail1;

    public final TextView mDetail2;

    public final TextView mDetail3;

    public final TextView mDetail4;

    public final TextView mDetail5;

    public final TextView mDetail6;

    /**
     * Null until a subclass's setModel stores a model; getModel returns it as is.
     */
    protected DialogInputData.FinishedDialogInputData mModel;

    /**
     * Views are assigned by position, so the subclass's slot order decides which detail field each
     * TextView becomes.
     */
    protected ProductInfoBinding(Object component, View root, int localFieldCount
            , View divider1
            , View divider2
            , TextView detail1
            , TextView detail2
            , TextView detail3
            , TextView detail4
            , TextView detail5
            , TextView detail6
    ) {
        super(component, root, localFieldCount);
        this.mDivider1 = divider1;
        this.mDivider2 = divider2;
        this.mDetail1 = detail1;
        this.mDetail2 = detail2;
        this.mDetail3 = detail3;
        this.mDetail4 = detail4;
        this.mDetail5 = detail5;
        this.mDetail6 = detail6;
    }

    public abstract void setModel(DialogInputData.FinishedDialogInputData model);

    public DialogInputData.FinishedDialogInputData getModel() {
        return mModel;
    }

    /**
     * Same as inflateWith with the default binding component taken from DataBindingUtil.
     */
    public static ProductInfoBinding inflate(LayoutInflater inflater) {
        return inflateWith(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and with attachToRoot false, so the caller attaches the returned
     * root view.
     */
    @Deprecated
    public static ProductInfoBinding inflateWith(LayoutInflater inflater, Object component) {
        // The layout behind LayoutIds.productInfo must produce a ProductInfoBinding subclass, or the cast
        // fails.
        return ((ProductInfoBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.productInfo, null, false, component));
    }

}
