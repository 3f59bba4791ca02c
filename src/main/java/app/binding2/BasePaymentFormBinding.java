/*
 * Holds the views of the payment form layout and its bound variables for the data binding runtime.
 * Each child view, plus the nested toolbar binding, is kept in a final field that the concrete
 * subclass fills from its mapped view array. The listener, presenter and item values live in
 * protected fields: the getters read them directly, and the abstract setters let the subclass
 * store a value, mark it dirty and ask for a rebind. The inflate helpers build the paymentForm
 * layout and cast the result to this type.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.chat.report.ReportChatAction;
import app.databinding10.SimpleToolbarBinding;
import app.res.LayoutRes;

import br.com.miretec.core.toolkit.view.LoadingButton;

import chat.report2.SendReportChatViewModel;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import host.ScreenState;

public abstract class BasePaymentFormBinding extends ViewDataBinding {
  public final TextInputEditText nameEditText;

  public final TextInputLayout nameLayout;

  public final TextView titleView;

  public final LoadingButton submitButton;

  public final Guideline startGuide;

  public final Guideline endGuide;

  public final LinearLayout actionsContainer;

  public final TextView subtitleView;

  public final TextView captionView;

  public final SimpleToolbarBinding toolbarBinding;

  public final ConstraintLayout rootLayout;

  protected ScreenState listener;

  protected SendReportChatViewModel presenter;

  protected ReportChatAction.Dismiss detailsModel;

  /**
   * Views are stored in the order the subclass passes them. localFieldCount tells ViewDataBinding
   * how many observable registrations to keep; PaymentFormBinding passes 6, for local ids 0 to 5.
   */
  protected BasePaymentFormBinding(Object bindingComponent, View root, int localFieldCount,
      TextInputEditText nameEditText, TextInputLayout nameLayout, TextView titleView,
      LoadingButton submitButton, Guideline startGuide, Guideline endGuide,
      LinearLayout actionsContainer, TextView subtitleView, TextView captionView,
      SimpleToolbarBinding toolbarBinding, ConstraintLayout rootLayout) {
    super(bindingComponent, root, localFieldCount);
    this.nameEditText = nameEditText;
    this.nameLayout = nameLayout;
    this.titleView = titleView;
    this.submitButton = submitButton;
    this.startGuide = startGuide;
    this.endGuide = endGuide;
    this.actionsContainer = actionsContainer;
    this.subtitleView = subtitleView;
    this.captionView = captionView;
    this.toolbarBinding = toolbarBinding;
    this.rootLayout = rootLayout;
  }

  public abstract void setListener(ScreenState listener);

  public ScreenState getListener() {
    return listener;
  }

  public SendReportChatViewModel getPresenter() {
    return presenter;
  }

  public ReportChatAction.Dismiss getItem() {
    return detailsModel;
  }

  public abstract void setPresenter(SendReportChatViewModel presenter);

  public abstract void setItem(ReportChatAction.Dismiss details);

  /**
   * Uses the process-wide default binding component, so any custom adapters come from whatever was
   * set there.
   */
  public static BasePaymentFormBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BasePaymentFormBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    // A null parent and attachToParent false mean the caller must add the returned root to a view
    // tree itself. The cast only works if the layout's binding class extends this one.
    return (BasePaymentFormBinding) inflateInternal(inflater, LayoutRes.paymentForm, null, false, bindingComponent);
  }
}
