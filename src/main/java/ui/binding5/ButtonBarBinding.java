/*
 * Abstract data-binding base for a layout with a title, subtitle, loading action button and
 * footer, bound to a LoadingDialogInputData model. Concrete subclasses pass the views through the
 * constructor and implement setModel, which stores the model in mModel for getModel to return.
 * inflate passes the default binding component to inflateWith, which asks ViewDataBinding to build
 * the binding for the order_edit_loading_bottom_dialog layout.
 */
package ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.dialog.model.DialogInputData;
import app.resources8.LayoutIds;
import br.com.miretec.designsystem.button.LoadingButton;

public abstract class ButtonBarBinding extends ViewDataBinding {

    public final TextView mTitle;

    public final TextView mSubtitle;

    public final LoadingButton mActionButton;

    public final TextView mFooter;

    /**
     * Stays null until a subclass's setModel stores a model.
     */
    protected DialogInputData.LoadingDialogInputData mModel;

    protected ButtonBarBinding(Object component, View root, int localFieldCount
            , TextView title
            , TextView subtitle
            , LoadingButton actionButton
            , TextView footer
    ) {
        super(component, root, localFieldCount);
        this.mTitle = title;
        this.mSubtitle = subtitle;
        this.mActionButton = actionButton;
        this.mFooter = footer;
    }

    public abstract void setModel(DialogInputData.LoadingDialogInputData model);

    public DialogInputData.LoadingDialogInputData getModel() {
        return mModel;
    }

    /**
     * Same as inflateWith with the default binding component taken from DataBindingUtil.
     */
    public static ButtonBarBinding inflate(LayoutInflater inflater) {
        return inflateWith(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and with attachToRoot false, so the caller must add the returned
     * root view to a hierarchy itself.
     */
    @Deprecated
    public static ButtonBarBinding inflateWith(LayoutInflater inflater, Object component) {
        // The result is cast to this type, so the layout behind ordereditinglayouts.LayoutIds.order_edit_loading_bottom_dialog must produce a
        // ButtonBarBinding subclass.
        return ((ButtonBarBinding) ViewDataBinding.inflateInternal(inflater, ordereditinglayouts.LayoutIds.order_edit_loading_bottom_dialog, null, false, component));
    }

}
