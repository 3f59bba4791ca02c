/*
 * Holds a LinearLayout and two image views; IconPairBindingImpl supplies them. The constructor
 * stores leftIcon as edit and rightIcon as remove. No inflate helpers or bindable variables are
 * declared.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class IconPairBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppCompatImageView edit;

  @NonNull
  public final AppCompatImageView remove;

  protected IconPairBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, AppCompatImageView leftIcon, AppCompatImageView rightIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.edit = leftIcon;
    this.remove = rightIcon;
  }
}
