/*
 * Abstract binding for the tag_item layout, with two variables: a CardBrandUiModel item and an
 * ImageUrlType presenter. TagItemBindingImpl locates the tag view, icon, root and label, stores
 * them through the protected constructor and implements both setters. The inflate methods can
 * place the layout under a given parent.
 */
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
import app.payment.card.CardBrandUiModel;
import app.payment2.ImageUrlType;
import br.com.miretec.designsystem.tag.TagView;

public abstract class TagItemBinding2 extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextView label;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TagView tagView;

  /**
   * Protected, with no getter. TagItemBindingImpl writes it in setItem and reads it in
   * executeBindings.
   */
  protected CardBrandUiModel mItem;

  protected ImageUrlType mPresenter;

  /**
   * TagItemBindingImpl passes slot 3 as tagView, slot 1 as icon, slot 0 as root and slot 2 as
   * label.
   */
  protected TagItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TagView tagView, AppCompatImageView icon, ConstraintLayout root, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagView = tagView;
    this.icon = icon;
    this.root = root;
    this.label = label;
  }

  public abstract void setPresenter(@Nullable ImageUrlType presenter);

  public abstract void setItem(@Nullable CardBrandUiModel item);

  @NonNull
  public static TagItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TagItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater.inflate, a given parent with attachToRoot false only supplies layout
    // params; true also adds the root to it.
    return ViewDataBinding.<TagItemBinding2>inflateInternal(inflater, LayoutIds.tag_item, root, attachToRoot, component);
  }
}
