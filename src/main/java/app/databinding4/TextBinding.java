/*
 * Holds three text views and a constraint container of a text layout, plus one bindable string.
 * The subclass implements setText to store the string and schedule a rebind that shows it. Both
 * inflate overloads end in ViewDataBinding.inflateInternal with LayoutIds.textLayout, and the
 * shorter one supplies DataBindingUtil's default component.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.ids5.LayoutIds;

public abstract class TextBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView thirdText;

  /**
   * Only one of the three text views shows this value; the subclass's bindings choose which one.
   */
  @Bindable
  protected String text;

  protected TextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstText, TextView secondText, ConstraintLayout container, TextView thirdText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
    this.container = container;
    this.thirdText = thirdText;
  }

  public abstract void setText(@Nullable String text);

  @NonNull
  public static TextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  @NonNull
  public static TextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If root is null, the inflated view is returned unattached, whatever attachToRoot says.
    return ViewDataBinding.<TextBinding>inflateInternal(inflater, LayoutIds.textLayout, root, attachToRoot, component);
  }

}
