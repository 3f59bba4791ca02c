/*
 * Holds final references to the id'd views of the add_document_fragment layout: a clearable input
 * with its text input layout, a switch, an icon, warning text, a text view named saveButton, and
 * the LinearLayout container around them. The included toolbar layout is held as its own binding
 * object and registered as contained in the constructor. Static inflate and bind overloads build
 * an instance from the layout, passing the default DataBindingComponent when none is given. A
 * subclass supplies the views and the rebind logic.
 */
package br.com.miretec.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import br.com.miretec.R;
import br.com.miretec.toolkit.view.ClearableEditText;
import br.com.miretec.toolkit.view.CustomTextInputLayout;

public abstract class AddDocumentFragmentBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout addDocumentContainer;

    @NonNull
    public final SwitchCompat enabledSwitch;

    @NonNull
    public final ClearableEditText input;

    @NonNull
    public final CustomTextInputLayout inputLayout;

    @NonNull
    public final TextView saveButton;

    @NonNull
    public final AppCompatImageView toditoIcon;

    @NonNull
    public final TextView toditoWarning;

    /**
     * This is the binding of the included toolbar, not a view; the toolbar's own views are reached
     * through it.
     */
    @NonNull
    public final CustomActivitySimpleToolbarBinding toolbar;

    /**
     * Argument order must match the order in which the subclass passes its slots. saveButton and
     * toditoWarning are both TextView, so swapping them would compile but bind the wrong views.
     */
    protected AddDocumentFragmentBinding(DataBindingComponent bindingComponent, View root,
            int localFieldCount, LinearLayout addDocumentContainer, SwitchCompat enabledSwitch,
            ClearableEditText input, CustomTextInputLayout inputLayout, TextView saveButton,
            AppCompatImageView toditoIcon, TextView toditoWarning,
            CustomActivitySimpleToolbarBinding toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.addDocumentContainer = addDocumentContainer;
        this.enabledSwitch = enabledSwitch;
        this.input = input;
        this.inputLayout = inputLayout;
        this.saveButton = saveButton;
        this.toditoIcon = toditoIcon;
        this.toditoWarning = toditoWarning;
        this.toolbar = toolbar;
        // Sets this binding as the toolbar's container, so the toolbar's rebind requests are
        // routed through this binding.
        setContainedBinding(this.toolbar);
    }

    @NonNull
    public static AddDocumentFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AddDocumentFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // With a parent, the root's layout parameters are resolved against it, and attachToRoot
        // decides whether the root is also added to it.
        return (AddDocumentFragmentBinding) android.databinding.DataBindingUtil.<AddDocumentFragmentBinding>inflate(inflater,
                R.layout.add_document_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AddDocumentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AddDocumentFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the root is returned detached, without resolved layout parameters.
        return (AddDocumentFragmentBinding) android.databinding.DataBindingUtil.<AddDocumentFragmentBinding>inflate(inflater,
                R.layout.add_document_fragment, null, false, bindingComponent);
    }

    public static AddDocumentFragmentBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static AddDocumentFragmentBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // Valid only on the root of an add_document_fragment layout; the cast narrows the base
        // result.
        return (AddDocumentFragmentBinding)bind(bindingComponent, view, R.layout.add_document_fragment);
    }
}
