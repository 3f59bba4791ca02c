/*
 * Describes the secret_screen_fragment layout: a LinearLayout named copyAll plus seven included
 * layouts, one CommonSimpleToolbarBinding and six SecretScreenListItemBinding rows, each exposed
 * as its own child binding. The protected constructor stores every reference and registers each
 * child binding with this one. The static inflate and bind overloads create the binding from a
 * layout inflation or from an existing view tree, using DataBindingUtil's default component when
 * none is given.
 */
package br.com.miretec.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import br.com.miretec.R;

public abstract class SecretScreenFragmentBinding extends ViewDataBinding {
    /**
     * Each SecretScreenListItemBinding field is a separate instance of the same row layout, told
     * apart only by which include it came from; its title and subtitle are reached through it.
     */
    @NonNull
    public final SecretScreenListItemBinding cloudId;

    @NonNull
    public final LinearLayout copyAll;

    @NonNull
    public final SecretScreenListItemBinding deviceId;

    @NonNull
    public final SecretScreenListItemBinding sessionId;

    @NonNull
    public final SecretScreenListItemBinding sessionStartedAt;

    @NonNull
    public final CommonSimpleToolbarBinding toolbar;

    @NonNull
    public final SecretScreenListItemBinding userId;

    @NonNull
    public final SecretScreenListItemBinding vendorId;

    protected SecretScreenFragmentBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, SecretScreenListItemBinding cloudId, LinearLayout copyAll,
            SecretScreenListItemBinding deviceId, SecretScreenListItemBinding sessionId,
            SecretScreenListItemBinding sessionStartedAt, CommonSimpleToolbarBinding toolbar,
            SecretScreenListItemBinding userId, SecretScreenListItemBinding vendorId) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cloudId = cloudId;
        // setContainedBinding makes this binding the container of the child, so the child's rebind
        // requests run through this binding; it is called for every child binding but not for
        // copyAll, which is a plain view.
        setContainedBinding(this.cloudId);
        this.copyAll = copyAll;
        this.deviceId = deviceId;
        setContainedBinding(this.deviceId);
        this.sessionId = sessionId;
        setContainedBinding(this.sessionId);
        this.sessionStartedAt = sessionStartedAt;
        setContainedBinding(this.sessionStartedAt);
        this.toolbar = toolbar;
        setContainedBinding(this.toolbar);
        this.userId = userId;
        setContainedBinding(this.userId);
        this.vendorId = vendorId;
        setContainedBinding(this.vendorId);
    }

    @NonNull
    public static SecretScreenFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SecretScreenFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // Receives the default component from the three-argument overload unless a caller supplies
        // its own.
        return DataBindingUtil.<SecretScreenFragmentBinding>inflate(inflater, R.layout.secret_screen_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SecretScreenFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SecretScreenFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<SecretScreenFragmentBinding>inflate(inflater, R.layout.secret_screen_fragment, null, false, bindingComponent);
    }

    public static SecretScreenFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SecretScreenFragmentBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        return (SecretScreenFragmentBinding)bind(bindingComponent, view, R.layout.secret_screen_fragment);
    }
}
