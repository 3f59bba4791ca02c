/*
 * Declares a binding type holding a container, an icon, a RecyclerView and two texts. Static
 * inflate methods build LayoutIds.benefit_detail_card_view and return it as this type. No
 * variables are declared.
 */
package app.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import resources.LayoutIds;

public abstract class RecyclerListBinding extends ViewDataBinding {

  @NonNull public final LinearLayout container;
  @NonNull public final RecyclerView recyclerView;
  @NonNull public final TextView titleText;
  @NonNull public final ImageView iconImage;
  @NonNull public final TextView subtitleText;

  /**
   * Constructor order is container, icon, RecyclerView, title, subtitle, and subclasses pass their
   * views in this order.
   */
  protected RecyclerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, ImageView iconImage, RecyclerView recyclerView, TextView titleText,
      TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.iconImage = iconImage;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @NonNull
  public static RecyclerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingUtil component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast holds only when that layout's binding is a RecyclerListBinding.
    return (RecyclerListBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.benefit_detail_card_view, root, attachToRoot, component);
  }
}
