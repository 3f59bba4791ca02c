/*
 * Declares the typed view holder for the plan details screen: one public final field per view or
 * included sub-binding, filled once by a concrete subclass's constructor. The static inflate
 * overloads create the layout through DataBindingUtil, using the default component when none is
 * given, and bind wraps a view already inflated from the same layout. Five fields are themselves
 * bindings of included layouts and are registered as contained, so they are handled as nested
 * inside this binding.
 */
package br.com.miretec.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Barrier;
import android.support.constraint.Group;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.miretec.toolkit.view.LoadingView;

/**
 * Instances come only from a subclass, reached through the inflate and bind factories below.
 */
public abstract class PlusDetailsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final View background;

  /**
   * cancel and terms share the item row binding type; which row is which depends only on the order
   * the subclass passes them in.
   */
  @NonNull
  public final PlusDetailsFragmentItemRowBinding cancel;

  @NonNull
  public final RecyclerView descriptionRecycler;

  @NonNull
  public final TextView paymentAddChangeButton;

  /**
   * Barriers only position other views at the edge of the views they reference and carry no
   * content.
   */
  @NonNull
  public final Barrier paymentBottomBarrier;

  @NonNull
  public final AppCompatImageView paymentCreditCardIcon;

  @NonNull
  public final Barrier paymentIconBarrier;

  @NonNull
  public final TextView paymentMethodDescription;

  @NonNull
  public final TextView paymentMethodTitle;

  @NonNull
  public final View paymentTermsDivider;

  @NonNull
  public final ImageView paymentTypeIcon;

  @NonNull
  public final View planBillDateDivider;

  @NonNull
  public final TextView planNextBill;

  @NonNull
  public final TextView planNextBillDate;

  @NonNull
  public final AppCompatImageView planNextBillHelp;

  @NonNull
  public final View planPaymentDivider;

  @NonNull
  public final View planPriceDivider;

  @NonNull
  public final TextView planTitle;

  @NonNull
  public final PlusHeaderPriceBinding plusHeader;

  @NonNull
  public final LoadingView progress;

  /**
   * A ConstraintLayout Group toggles the visibility of all the views it references together.
   */
  @NonNull
  public final Group progressGroup;

  @NonNull
  public final PlusDetailsFragmentItemRowBinding terms;

  @NonNull
  public final PlusSimpleToolbarBinding toolbar;

  @NonNull
  public final CommonErrorStateBinding tryAgain;

  protected PlusDetailsFragmentBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, View background, PlusDetailsFragmentItemRowBinding cancel,
      RecyclerView descriptionRecycler, TextView paymentAddChangeButton,
      Barrier paymentBottomBarrier, AppCompatImageView paymentCreditCardIcon,
      Barrier paymentIconBarrier, TextView paymentMethodDescription,
      TextView paymentMethodTitle, View paymentTermsDivider, ImageView paymentTypeIcon,
      View planBillDateDivider, TextView planNextBill, TextView planNextBillDate,
      AppCompatImageView planNextBillHelp, View planPaymentDivider, View planPriceDivider,
      TextView planTitle, PlusHeaderPriceBinding plusHeader, LoadingView progress,
      Group progressGroup, PlusDetailsFragmentItemRowBinding terms,
      PlusSimpleToolbarBinding toolbar, CommonErrorStateBinding tryAgain) {
    // _localFieldCount tells the base class how many observed fields to track; the subclass passes
    // 5, one per include.
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.cancel = cancel;
    // Registers the include as nested inside this binding instead of treating it as a standalone
    // root; the same is done for every included field below.
    setContainedBinding(this.cancel);
    this.descriptionRecycler = descriptionRecycler;
    this.paymentAddChangeButton = paymentAddChangeButton;
    this.paymentBottomBarrier = paymentBottomBarrier;
    this.paymentCreditCardIcon = paymentCreditCardIcon;
    this.paymentIconBarrier = paymentIconBarrier;
    this.paymentMethodDescription = paymentMethodDescription;
    this.paymentMethodTitle = paymentMethodTitle;
    this.paymentTermsDivider = paymentTermsDivider;
    this.paymentTypeIcon = paymentTypeIcon;
    this.planBillDateDivider = planBillDateDivider;
    this.planNextBill = planNextBill;
    this.planNextBillDate = planNextBillDate;
    this.planNextBillHelp = planNextBillHelp;
    this.planPaymentDivider = planPaymentDivider;
    this.planPriceDivider = planPriceDivider;
    this.planTitle = planTitle;
    this.plusHeader = plusHeader;
    setContainedBinding(this.plusHeader);
    this.progress = progress;
    this.progressGroup = progressGroup;
    this.terms = terms;
    setContainedBinding(this.terms);
    this.toolbar = toolbar;
    setContainedBinding(this.toolbar);
    this.tryAgain = tryAgain;
    setContainedBinding(this.tryAgain);
  }

  @NonNull
  public static PlusDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component held by DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PlusDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // As with LayoutInflater, when attachToRoot is false, root only lends layout params and the
    // returned root is not added to it.
    return DataBindingUtil.<PlusDetailsFragmentBinding>inflate(inflater, br.com.miretec.R.layout.plus_details_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PlusDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PlusDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent and no attach, so the root gets no layout params from a parent.
    return DataBindingUtil.<PlusDetailsFragmentBinding>inflate(inflater, br.com.miretec.R.layout.plus_details_fragment, null, false, component);
  }

  public static PlusDetailsFragmentBinding bind(@NonNull View view) {
    // Uses the same default component lookup as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PlusDetailsFragmentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast assumes the view is the root of a plus_details_fragment layout.
    return (PlusDetailsFragmentBinding) bind(component, view, br.com.miretec.R.layout.plus_details_fragment);
  }
}
