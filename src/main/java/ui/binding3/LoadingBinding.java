/*
 * Declares the views of a payment-method row (a guideline, a loading view, an image and four text
 * views), plus the protected model, visible and submitting values that drive them. Subclasses
 * receive the views through the positional constructor and implement the three abstract setters.
 */
package ui.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.core.toolkit.view.LoadingView;

import payment.ui2.PaymentMethodUiModel;

public abstract class LoadingBinding extends ViewDataBinding {
    public final Guideline guideline;

    public final LoadingView loadingView;

    public final TextView actionText;

    public final TextView descriptionText;

    protected PaymentMethodUiModel model;

    public final TextView balanceText;

    protected Boolean visible;

    public final AppCompatImageView image;

    public final TextView titleText;

    protected Boolean submitting;

    /**
     * The first TextView becomes actionText, the second descriptionText, the third balanceText and
     * the fourth titleText.
     */
    protected LoadingBinding(Object obj, View view, int i, Guideline guideline, LoadingView loadingView, TextView textView, TextView textView2, TextView textView3, AppCompatImageView appCompatImageView, TextView textView4) {
        super(obj, view, i);
        this.guideline = guideline;
        this.loadingView = loadingView;
        this.actionText = textView;
        this.descriptionText = textView2;
        this.balanceText = textView3;
        this.image = appCompatImageView;
        this.titleText = textView4;
    }

    public abstract void setModel(PaymentMethodUiModel Model);

    public abstract void setSubmitting(Boolean submitting);

    public abstract void setVisible(Boolean visible);
}
