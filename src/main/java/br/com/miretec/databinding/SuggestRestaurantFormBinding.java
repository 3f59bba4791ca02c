/*
 * Declares the binding for the restaurant suggestion form layout: seven final view references,
 * from the email field and its container to the suggest button, set once by the constructor that
 * subclasses call. The static inflate and bind overloads all end in DataBindingUtil.inflate or
 * ViewDataBinding.bind with the suggest_restaurant_form layout. The overloads without a
 * DataBindingComponent fill in DataBindingUtil's default component.
 */
package br.com.miretec.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class SuggestRestaurantFormBinding extends android.databinding.ViewDataBinding {
    // views
    @NonNull
    public final br.com.miretec.toolkit.view.ClearableEditText emailInput;
    @NonNull
    public final br.com.miretec.toolkit.view.CustomTextInputLayout emailInputContainer;
    @NonNull
    public final br.com.miretec.toolkit.view.ClearableEditText restaurantNameInput;
    @NonNull
    public final br.com.miretec.toolkit.view.ClearableEditText restaurantPhoneInput;
    @NonNull
    public final android.widget.TextView subtitle;
    @NonNull
    public final br.com.miretec.toolkit.view.LoadingButton suggestButton;
    @NonNull
    public final android.widget.TextView title;

    /**
     * localFieldCount goes to ViewDataBinding as the number of observed fields; the view arguments
     * arrive already resolved by the caller.
     */
    protected SuggestRestaurantFormBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , br.com.miretec.toolkit.view.ClearableEditText emailInput
        , br.com.miretec.toolkit.view.CustomTextInputLayout emailInputContainer
        , br.com.miretec.toolkit.view.ClearableEditText restaurantNameInput
        , br.com.miretec.toolkit.view.ClearableEditText restaurantPhoneInput
        , android.widget.TextView subtitle
        , br.com.miretec.toolkit.view.LoadingButton suggestButton
        , android.widget.TextView title
        ) {
        super(bindingComponent, root, localFieldCount);
        this.emailInput = emailInput;
        this.emailInputContainer = emailInputContainer;
        this.restaurantNameInput = restaurantNameInput;
        this.restaurantPhoneInput = restaurantPhoneInput;
        this.subtitle = subtitle;
        this.suggestButton = suggestButton;
        this.title = title;
    }
    @NonNull
    public static SuggestRestaurantFormBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates under the given parent and attaches to it only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SuggestRestaurantFormBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passing the layout id lets DataBindingUtil build the matching binding, which is then
        // cast back to this type.
        return (SuggestRestaurantFormBinding)android.databinding.DataBindingUtil
            .<SuggestRestaurantFormBinding>inflate(inflater, br.com.miretec.R.layout.suggest_restaurant_form, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SuggestRestaurantFormBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller adds the root view itself.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SuggestRestaurantFormBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (SuggestRestaurantFormBinding)android.databinding.DataBindingUtil
            .<SuggestRestaurantFormBinding>inflate(inflater, br.com.miretec.R.layout.suggest_restaurant_form, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from suggest_restaurant_form instead of inflating a new one.
     */
    public static SuggestRestaurantFormBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SuggestRestaurantFormBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast holds only when the view's layout is this form; the layout id lets bind pick
        // the matching binding class.
        return (SuggestRestaurantFormBinding)bind(bindingComponent, view, br.com.miretec.R.layout.suggest_restaurant_form);
    }
}
