/*
 * Declares the toolbar layout's five view references and the inflate and bind entry points for
 * checkout_fragment_toolbar. The views arrive through the protected constructor and are stored
 * once in final fields. All five fields are plain views, so no contained bindings are registered,
 * unlike the screen binding. Each inflate overload without a component argument delegates with
 * DataBindingUtil's default component.
 */
package br.com.miretec.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class CheckoutFragmentToolbarBinding extends android.databinding.ViewDataBinding {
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
     * localFieldCount reserves observable slots in the base class;
     * CheckoutFragmentToolbarBindingImpl passes 0.
     */
    protected CheckoutFragmentToolbarBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , AppCompatImageView backButton
        , LinearLayout container
        , View divider
        , AppCompatImageView space
        , TextView title
    ) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.container = container;
        this.divider = divider;
        this.space = space;
        this.title = title;
    }
    @NonNull
    public static CheckoutFragmentToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CheckoutFragmentToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast holds because DataBindingUtil chooses the binding class from the
        // checkout_fragment_toolbar layout id.
        return (CheckoutFragmentToolbarBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, br.com.miretec.R.layout.checkout_fragment_toolbar, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CheckoutFragmentToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CheckoutFragmentToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // No parent and attachToRoot false, so the toolbar view is returned detached for the
        // caller to add.
        return (CheckoutFragmentToolbarBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, br.com.miretec.R.layout.checkout_fragment_toolbar, null, false, bindingComponent);
    }
    public static CheckoutFragmentToolbarBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CheckoutFragmentToolbarBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Looks up the binding for a view already inflated from checkout_fragment_toolbar, using
        // the given component.
        return (CheckoutFragmentToolbarBinding)bind(bindingComponent, view, br.com.miretec.R.layout.checkout_fragment_toolbar);
    }
}
