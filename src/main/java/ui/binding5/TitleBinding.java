/*
 * Abstract data-binding base holding one title TextView. inflate passes the default binding
 * component to inflateWith, which asks ViewDataBinding to build the binding for the
 * order_edit_chat_disabled_message layout. CardTitleBinding in this package is a concrete
 * subclass.
 */
package ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources8.LayoutIds;

public abstract class TitleBinding extends ViewDataBinding {

    public final TextView mTitle;

    protected TitleBinding(Object component, View root, int localFieldCount
            , TextView title
    ) {
        super(component, root, localFieldCount);
        this.mTitle = title;
    }

    /**
     * Same as inflateWith with the default binding component taken from DataBindingUtil.
     */
    public static TitleBinding inflate(LayoutInflater inflater) {
        return inflateWith(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and with attachToRoot false, so the caller attaches the returned
     * root view.
     */
    @Deprecated
    public static TitleBinding inflateWith(LayoutInflater inflater, Object component) {
        // The layout behind ordereditinglayouts.LayoutIds.order_edit_chat_disabled_message must produce a TitleBinding subclass, or the cast fails.
        return ((TitleBinding) ViewDataBinding.inflateInternal(inflater, ordereditinglayouts.LayoutIds.order_edit_chat_disabled_message, null, false, component));
    }
}
