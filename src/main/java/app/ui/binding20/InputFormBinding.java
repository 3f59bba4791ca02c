/*
 * Abstract data binding for the input form layout. It exposes the views as final fields and holds
 * three bindable variables: a load event, a screen state and a view model. A subclass such as
 * InputFormBindingImpl supplies the setters, which carry changes through to the views. bind
 * attaches to a view that is already inflated and casts the result, so that view must come from
 * the LayoutIds.INPUT_FORM layout.
 */
package app.ui.binding20;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.mimera.viewmodel.ViewEvent;

import app.databinding10.DetailedItemBinding;

import app.order.factories.MimeRaViewModel;

import app.resources14.LayoutIds;

import screen.ScreenState;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class InputFormBinding extends ViewDataBinding {
    public final Button submitButton;

    public final TextInputEditText inputField;

    public final TextInputLayout inputLayout;

    public final TextView hintText;

    public final RecyclerView itemList;

    public final LinearLayout emptyContainer;

    public final View divider;

    public final TextView statusText;

    /**
     * Binding of the included toolbar layout rather than a view; it is driven through its own
     * setters.
     */
    public final DetailedItemBinding toolbarBinding;

    public final LinearLayout rootLayout;

    /**
     * Protected so that the subclass setter can write it; in this class only the getter reads it.
     */
    protected ViewEvent.Load clickAction;

    protected ScreenState dataSource;

    protected MimeRaViewModel formHandler;

    /**
     * Stores views that the subclass has already found and cast; _localFieldCount tells the base
     * class how many observed fields it tracks.
     */
    protected InputFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button submitButton, TextInputEditText inputField, TextInputLayout inputLayout, TextView hintText, RecyclerView itemList, LinearLayout emptyContainer, View divider, TextView statusText, DetailedItemBinding toolbarBinding, LinearLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.inputField = inputField;
        this.inputLayout = inputLayout;
        this.hintText = hintText;
        this.itemList = itemList;
        this.emptyContainer = emptyContainer;
        this.divider = divider;
        this.statusText = statusText;
        this.toolbarBinding = toolbarBinding;
        this.rootLayout = rootLayout;
    }

    /**
     * In InputFormBindingImpl each of these setters stores the value, sets a dirty bit and
     * requests a rebind.
     */
    public abstract void setClickAction(ViewEvent.Load clickAction);

    public abstract void setDataSource(ScreenState dataSource);

    public abstract void setFormHandler(MimeRaViewModel formHandler);

    public static InputFormBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Overload that takes an explicit component; the one-argument bind passes the default
     * component.
     */
    @Deprecated
    public static InputFormBinding bind(View view, Object component) {
        return (InputFormBinding) ViewDataBinding.bind(component, view, LayoutIds.INPUT_FORM);
    }

    /**
     * Returns null until setClickAction has been called.
     */
    public ViewEvent.Load getClickAction() {

        return clickAction;

    }


    public ScreenState getDataSource() {

        return dataSource;

    }


    public MimeRaViewModel getFormHandler() {

        return formHandler;

    }
}
