/*
 * Abstract data-binding base for a constraint layout with a title, an icon and a subtitle. The
 * static inflate pair is the entry point. The short form supplies the default component, and the
 * deprecated long form asks ViewDataBinding to inflate the image layout resource and build the
 * matching concrete binding.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

public abstract class LayoutImageBinding2 extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final TextView title;

  public final ImageView icon;

  public final TextView subtitle;

  /**
   * The base only stores the four references; finding them in the view tree is the subclass's job.
   */
  protected LayoutImageBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TextView title, ImageView icon, TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.title = title;
    this.icon = icon;
    this.subtitle = subtitle;
  }

  public static LayoutImageBinding2 inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutImageBinding2 inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot,
      Object component) {
    return ViewDataBinding.<LayoutImageBinding2>inflateInternal(inflater, LayoutIds.layout_image, root, attachToRoot, component);
  }

}
