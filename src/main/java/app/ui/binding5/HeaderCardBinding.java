package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ids.LayoutIds;
import app.payment.card.PaymentSuggestionItemUIModel;

/**
 * Header card binding driven by one PaymentSuggestionItemUIModel.
 */
public abstract class HeaderCardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView badge;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView description1;

  @NonNull
  public final TextView header;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tag;

  /**
   * Set through setHeaderModel so the subclass schedules a rebind.
   */
  protected PaymentSuggestionItemUIModel mHeaderModel;

  protected HeaderCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView badge, ConstraintLayout root, TextView header, TextView description,
      TextView tag, TextView description1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badge = badge;
    this.root = root;
    this.header = header;
    this.description = description;
    this.tag = tag;
    this.description1 = description1;
  }

  public abstract void setHeaderModel(@Nullable PaymentSuggestionItemUIModel headerModel);

  @NonNull
  public static HeaderCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root and attachToRoot work as in LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is attached to root only when attachToRoot is true.
    return ViewDataBinding.<HeaderCardBinding>inflateInternal(inflater, LayoutIds.header_card, root, attachToRoot, component);
  }
}
