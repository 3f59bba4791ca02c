/*
 * Abstract binding for a screen layout holding titles, a loading view, a scroll area, an included
 * SimpleToolbarBinding and four ViewBinding2 rows, each exposed as a public final field.
 * ViewBindingImpl maps the inflated views into these fields, and callers obtain an instance
 * through inflate().
 */
package databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.designsystem.LoadingView;

import app.databinding10.SimpleToolbarBinding;

import app.resources5.ResourceIds;

public abstract class ViewBinding extends ViewDataBinding {
   public final TextView subtitle;
   public final ViewBinding2 iconView;
   public final LoadingView loadingView;
   public final LinearLayout contentLayout;
   public final ViewBinding2 firstItemView;
   public final NestedScrollView scrollView;
   public final ViewBinding2 thirdItemView;
   public final SimpleToolbarBinding switchItemView;
   public final TextView title;
   public final ViewBinding2 fourthItemView;

   /**
    * Each field is assigned once here and never reassigned, and the three leading parameters go
    * straight to ViewDataBinding.
    */
   protected ViewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView subtitle, ViewBinding2 iconView, LoadingView loadingView, LinearLayout contentLayout, ViewBinding2 firstItemView, NestedScrollView scrollView, ViewBinding2 thirdItemView, SimpleToolbarBinding switchItemView, TextView title, ViewBinding2 fourthItemView) {
      super(_bindingComponent, _root, _localFieldCount);
      this.subtitle = subtitle;
      this.iconView = iconView;
      this.loadingView = loadingView;
      this.contentLayout = contentLayout;
      this.firstItemView = firstItemView;
      this.scrollView = scrollView;
      this.thirdItemView = thirdItemView;
      this.switchItemView = switchItemView;
      this.title = title;
      this.fourthItemView = fourthItemView;
   }

   public static ViewBinding inflate(LayoutInflater inflater) {
      // Uses DataBindingUtil's default component, so callers need no component of their own.
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static ViewBinding inflate(LayoutInflater inflater, Object component) {
      // Inflates the layout in ResourceIds.RESOURCE_ID_FIRST with a null parent and attachToParent
      // false, so the caller must attach the root view itself. The cast assumes that layout's
      // binding class is a ViewBinding.
      return (ViewBinding)ViewDataBinding.inflateInternal(inflater, ResourceIds.RESOURCE_ID_FIRST, null, false, component);
   }
}
