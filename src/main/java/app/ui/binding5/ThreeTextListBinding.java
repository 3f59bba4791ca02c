/*
 * Declares the views of a layout with an image, a divider, a RecyclerView and three text views,
 * plus one bindable ItemsViewModel variable that a subclass stores through setStateModel. The
 * static inflate methods create the binding for LayoutIds.threeTextList with no parent view.
 */
package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import payment.LayoutIds;
import payment.presentation.ItemsViewModel;

public abstract class ThreeTextListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @Bindable
  protected ItemsViewModel stateModel;

  protected ThreeTextListBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imageView, View divider, RecyclerView recyclerView, TextView firstText, TextView secondText, TextView thirdText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.divider = divider;
    this.recyclerView = recyclerView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  public abstract void setStateModel(ItemsViewModel stateModel);

  @NonNull
  public static ThreeTextListBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default DataBindingComponent to the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ThreeTextListBinding inflate(@NonNull LayoutInflater inflater, @NonNull Object component) {
    // With a null parent and attachToRoot false, the root comes back detached and without
    // container layout params, and the caller must add it to a hierarchy.
    return inflateInternal(inflater, LayoutIds.threeTextList, null, false, component);
  }
}
