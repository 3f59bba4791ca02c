/*
 * Holds the icon, title, subtitle and divider of the icon_text layout and creates them by
 * inflating that layout. The view fields are final and set once; the layout has no variables to
 * set.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutRes;

public abstract class IconTextBinding2 extends ViewDataBinding {
   public final AppCompatImageView icon;
   public final View divider;
   public final TextView subtitle;
   public final TextView title;

   protected IconTextBinding2(Object bindingComponent, View root, int localFieldId, AppCompatImageView icon, TextView title, View divider, TextView subtitle) {
      super(bindingComponent, root, localFieldId);
      this.icon = icon;
      this.title = title;
      this.divider = divider;
      this.subtitle = subtitle;
   }

   public static IconTextBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static IconTextBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
      // inflateInternal inflates icon_text into root and attaches it only when attachToRoot is
      // true. The cast relies on the binding built for that layout being an IconTextBinding2 such
      // as IconTextBindingImpl.
      return (IconTextBinding2)ViewDataBinding.inflateInternal(inflater, LayoutRes.icon_text, root, attachToRoot, component);
   }
}
