/*
 * Exposes the views of the simple checkout toolbar layout, namely back button, container, divider,
 * a second image view named space, and title, as final fields, with static factories to inflate or
 * bind that layout. The payment fragment binding includes this layout, holds an instance as its
 * toolbar field and registers it as a contained binding. Every inflate path calls
 * DataBindingUtil.inflate with this layout id, using the default component when none is given.
 */
package br.com.miretec.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class CheckoutSimpleToolbarBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView backButton;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final View divider;
    @NonNull
    public final AppCompatImageView space;
    @NonNull
    public final TextView title;

    /**
     * Parameters come in alphabetical field order rather than slot order; the subclass passes
     * slots 1, 0, 4, 3 and 2 into them.
     */
    protected CheckoutSimpleToolbarBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, AppCompatImageView backButton, LinearLayout container, View divider, AppCompatImageView space, TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.container = container;
        this.divider = divider;
        this.space = space;
        this.title = title;
    }

    @NonNull
    public static CheckoutSimpleToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Equivalent to the four-argument overload with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CheckoutSimpleToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot has an effect only with a non-null root.
        return (CheckoutSimpleToolbarBinding)DataBindingUtil.<CheckoutSimpleToolbarBinding>inflate(inflater, br.com.miretec.R.layout.checkout_simple_toolbar, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CheckoutSimpleToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CheckoutSimpleToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, so the caller must add the toolbar view itself.
        return (CheckoutSimpleToolbarBinding)DataBindingUtil.<CheckoutSimpleToolbarBinding>inflate(inflater, br.com.miretec.R.layout.checkout_simple_toolbar, null, false, bindingComponent);
    }
    public static CheckoutSimpleToolbarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static CheckoutSimpleToolbarBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view already inflated from the toolbar layout; nothing is inflated here.
        return (CheckoutSimpleToolbarBinding)bind(bindingComponent, view, br.com.miretec.R.layout.checkout_simple_toolbar);
    }
}
