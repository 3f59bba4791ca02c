/*
 * Declares the typed handle for the edit account fragment layout. It exposes a plain edit
 * container frame alongside six child bindings for included layouts: a toolbar and five account
 * rows. The protected constructor registers each child as contained by this binding. The static
 * inflate and bind overloads pass this layout's id to the data binding library, using the default
 * component when none is given.
 */
package br.com.miretec.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class EditAccountFragmentBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final EditAccountListItemBinding document;
    @NonNull
    public final FrameLayout editContainer;
    @NonNull
    public final EditAccountListItemBinding email;
    @NonNull
    public final EditAccountListItemBinding name;
    @NonNull
    public final EditAccountListItemBinding password;
    @NonNull
    public final EditAccountListItemBinding phone;
    @NonNull
    public final CommonSimpleToolbarBinding toolbar;
    /**
     * Child bindings arrive already built from the included layouts; the subclass passes them here
     * in this parameter order.
     */
    protected EditAccountFragmentBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , EditAccountListItemBinding document
        , FrameLayout editContainer
        , EditAccountListItemBinding email
        , EditAccountListItemBinding name
        , EditAccountListItemBinding password
        , EditAccountListItemBinding phone
        , CommonSimpleToolbarBinding toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.document = document;
        // Makes this binding the child's container, so a rebind request from the child is routed
        // up to this binding.
        setContainedBinding(this.document);;
        // editContainer is a plain view, not a binding, so it is not registered as contained.
        this.editContainer = editContainer;
        this.email = email;
        setContainedBinding(this.email);;
        this.name = name;
        setContainedBinding(this.name);;
        this.password = password;
        setContainedBinding(this.password);;
        this.phone = phone;
        setContainedBinding(this.phone);;
        this.toolbar = toolbar;
        // All six children are registered; leaving one out would let it schedule its own rebind
        // apart from this binding.
        setContainedBinding(this.toolbar);;
    }
    @NonNull
    public static EditAccountFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EditAccountFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast relies on edit_account_fragment mapping to this binding class.
        return (EditAccountFragmentBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, br.com.miretec.R.layout.edit_account_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static EditAccountFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EditAccountFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached; the caller attaches the root.
        return (EditAccountFragmentBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, br.com.miretec.R.layout.edit_account_fragment, null, false, bindingComponent);
    }
    public static EditAccountFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static EditAccountFragmentBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Wraps an already inflated edit account fragment view.
        return (EditAccountFragmentBinding)bind(bindingComponent, view, br.com.miretec.R.layout.edit_account_fragment);
    }
}
