/*
 * Declares the views and variables of the payment screen layout: title, subtitle, loading view,
 * content group, submit button, reason list and two nested bindings for included layouts. It keeps
 * the text, amount and view model variables with plain getters, leaves their setters to the
 * concrete subclass, and inflates the layout through the data binding framework, which creates the
 * binding registered for the layout id.
 */
package app.payment.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.miretec.core.toolkit.view.LoadingButton;
import br.com.miretec.core.toolkit.view.LoadingView;

import app.databinding10.SimpleToolbarBinding;

import java.math.BigDecimal;

import app.res.ids7.LayoutIds;
import app.factory.checkout.OfficePaymentReasonsViewModel;

public abstract class PaymentScreenBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final AppCompatTextView subtitleView;
    /**
     * Nested binding of an included layout; the subclass pushes this screen's text, amount and
     * view model into it.
     */
    @NonNull
    public final AmountTextBinding amountInput;
    @NonNull
    public final LoadingView loadingView;
    @NonNull
    public final Group contentGroup;
    @NonNull
    public final LoadingButton submitButton;
    @NonNull
    public final RecyclerView reasonList;
    @NonNull
    public final SimpleToolbarBinding reasonInput;

    /**
     * Each variable is null until its setter runs; the getters return the field itself.
     */
    protected String text;
    protected BigDecimal amount;
    protected OfficePaymentReasonsViewModel viewModel;

    protected PaymentScreenBinding(Object bindingComponent, android.view.View root, int localFieldCount, AppCompatTextView titleView, AppCompatTextView subtitleView, AmountTextBinding amountInput, LoadingView loadingView, RecyclerView reasonList, LoadingButton submitButton, Group contentGroup, SimpleToolbarBinding reasonInput) {
        super(bindingComponent, root, localFieldCount);

        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.amountInput = amountInput;
        this.loadingView = loadingView;
        this.reasonList = reasonList;
        this.submitButton = submitButton;
        this.contentGroup = contentGroup;
        this.reasonInput = reasonInput;
    }

    public abstract void setText(@Nullable String text);

    public abstract void setAmount(@Nullable BigDecimal amount);

    public abstract void setViewModel(@Nullable OfficePaymentReasonsViewModel viewModel);

    @Nullable
    public String getText() {
        return text;
    }

    @Nullable
    public BigDecimal getAmount() {
        return amount;
    }

    @Nullable
    public OfficePaymentReasonsViewModel getViewModel() {
        return viewModel;
    }

    public static PaymentScreenBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, which is null unless one has been
        // installed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PaymentScreenBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the framework creating a PaymentScreenBinding subclass for this
        // layout id; a different binding class for that id would fail here with
        // ClassCastException.
        return (PaymentScreenBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.PAYMENT_SCREEN, root, attachToRoot, component);
    }
}
