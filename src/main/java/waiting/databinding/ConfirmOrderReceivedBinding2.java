/*
 * Exposes the icon, two guidelines and three text views of the confirm-order-received card layout
 * as typed fields, and declares no layout variables. The inflate pair resolves
 * LayoutIds.confirmOrderReceivedCard through ViewDataBinding.inflateInternal. A concrete subclass
 * such as ConfirmOrderReceivedBindingSimpleImpl finds the views and hands them to the constructor.
 */
package waiting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.designsystem.fonticon.FontIcon;
import waiting.LayoutIds;

public abstract class ConfirmOrderReceivedBinding2 extends ViewDataBinding {

  @NonNull
  public final FontIcon fontIcon;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView actionView;

  protected ConfirmOrderReceivedBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      FontIcon fontIcon, Guideline startGuideline, Guideline endGuideline, TextView titleView,
      TextView subtitleView, TextView actionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fontIcon = fontIcon;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.actionView = actionView;
  }

  @NonNull
  public static ConfirmOrderReceivedBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component. root and attachToRoot work as in
    // LayoutInflater.inflate, so a non-null root with false gives layout params without adding the
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfirmOrderReceivedBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.confirmOrderReceivedCard, root, attachToRoot, _bindingComponent);
  }
}
