/*
 * Gives typed access to one payment row layout. It holds a title, a description, an icon, an
 * action text, a loading indicator, a validation info icon, a bottom divider, and a block of
 * credit and debit options, each with its own radio button. It includes no nested layouts, so the
 * constructor only stores the views. Static factories inflate R.layout.payment_content_row or wrap
 * a view that already has it. Overloads without a component fall back to DataBindingUtil's default
 * one, and the header binding builds three of these rows.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import br.com.miretec.toolkit.view.LoadingView;

public abstract class PaymentContentRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView action;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final LinearLayout creditOption;

  @NonNull
  public final RadioButton creditOptionRadio;

  @NonNull
  public final LinearLayout debitOption;

  @NonNull
  public final RadioButton debitOptionRadio;

  @NonNull
  public final TextView description;

  /**
   * Comes from the app's toolkit view package rather than the platform widgets.
   */
  @NonNull
  public final LoadingView loading;

  @NonNull
  public final LinearLayout onlineCardOptions;

  @NonNull
  public final LinearLayout paymentContent;

  @NonNull
  public final ImageView paymentTypeIcon;

  @NonNull
  public final TextView title;

  @NonNull
  public final AppCompatImageView validationInfoIcon;

  /**
   * Takes no child bindings, so unlike the header it calls setContainedBinding nowhere.
   */
  protected PaymentContentRowBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView action, View bottomDivider, LinearLayout creditOption,
      RadioButton creditOptionRadio, LinearLayout debitOption, RadioButton debitOptionRadio,
      TextView description, LoadingView loading, LinearLayout onlineCardOptions,
      LinearLayout paymentContent, ImageView paymentTypeIcon, TextView title,
      AppCompatImageView validationInfoIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.action = action;
    this.bottomDivider = bottomDivider;
    this.creditOption = creditOption;
    this.creditOptionRadio = creditOptionRadio;
    this.debitOption = debitOption;
    this.debitOptionRadio = debitOptionRadio;
    this.description = description;
    this.loading = loading;
    this.onlineCardOptions = onlineCardOptions;
    this.paymentContent = paymentContent;
    this.paymentTypeIcon = paymentTypeIcon;
    this.title = title;
    this.validationInfoIcon = validationInfoIcon;
  }

  @NonNull
  public static PaymentContentRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PaymentContentRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (PaymentContentRowBinding)DataBindingUtil.<PaymentContentRowBinding>inflate(inflater, br.com.miretec.R.layout.payment_content_row, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static PaymentContentRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PaymentContentRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // The row comes back detached; the caller adds it to a parent.
    return (PaymentContentRowBinding)DataBindingUtil.<PaymentContentRowBinding>inflate(inflater, br.com.miretec.R.layout.payment_content_row, null, false, bindingComponent);
  }

  public static PaymentContentRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PaymentContentRowBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view has to hold this row layout, because the layout id picks the concrete binding.
    return (PaymentContentRowBinding)bind(bindingComponent, view, br.com.miretec.R.layout.payment_content_row);
  }
}
