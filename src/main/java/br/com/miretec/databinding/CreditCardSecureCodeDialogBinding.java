/*
 * Holds typed references to the eight views of the credit_card_secure_code_dialog layout: a
 * FrameLayout root, a title, a description, a card info row with number and brand icon, an
 * EditText input, and a LoadingButton. Static factories either inflate this layout through
 * DataBindingUtil.inflate with R.layout.credit_card_secure_code_dialog, or look up the binding for
 * an existing view through the same layout id. The overloads without a DataBindingComponent use
 * DataBindingUtil.getDefaultComponent(). The subclass fills the final fields through the protected
 * constructor.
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
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import br.com.miretec.R;
import br.com.miretec.toolkit.view.LoadingButton;

public abstract class CreditCardSecureCodeDialogBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView brandIcon;
    @NonNull
    public final LinearLayout cardInfo;
    @NonNull
    public final TextView cardNumber;
    @NonNull
    public final LoadingButton confirmButton;
    @NonNull
    public final FrameLayout creditCardSecureCodeDialogContainer;
    @NonNull
    public final TextView description;
    @NonNull
    public final EditText input;
    @NonNull
    public final TextView title;

    /**
     * Parameters follow alphabetical field order, from brandIcon to title. A subclass that draws
     * them from an indexed array must map each slot to the matching position; for example, the
     * root FrameLayout is the fifth view argument.
     */
    protected CreditCardSecureCodeDialogBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, AppCompatImageView brandIcon, LinearLayout cardInfo, TextView cardNumber, LoadingButton confirmButton, FrameLayout creditCardSecureCodeDialogContainer, TextView description, EditText input, TextView title) {
        // _localFieldCount tells the base class how many observed fields to track; the subclass
        // here passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.brandIcon = brandIcon;
        this.cardInfo = cardInfo;
        this.cardNumber = cardNumber;
        this.confirmButton = confirmButton;
        this.creditCardSecureCodeDialogContainer = creditCardSecureCodeDialogContainer;
        this.description = description;
        this.input = input;
        this.title = title;
    }

    @NonNull
    public static CreditCardSecureCodeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CreditCardSecureCodeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<CreditCardSecureCodeDialogBinding>inflate(inflater, R.layout.credit_card_secure_code_dialog, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CreditCardSecureCodeDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CreditCardSecureCodeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<CreditCardSecureCodeDialogBinding>inflate(inflater, R.layout.credit_card_secure_code_dialog, null, false, bindingComponent);
    }

    /**
     * The view must be inflated from credit_card_secure_code_dialog, because the binding found for
     * it is cast to this type.
     */
    public static CreditCardSecureCodeDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CreditCardSecureCodeDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws ClassCastException if the binding found for the view is of another type.
        return (CreditCardSecureCodeDialogBinding)bind(bindingComponent, view, R.layout.credit_card_secure_code_dialog);
    }
}
