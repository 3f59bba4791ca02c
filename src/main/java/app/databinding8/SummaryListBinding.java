/*
 * Abstract binding for a layout with three text views and a RecyclerView. It declares no
 * variables, so it only gives typed access to those views and inflates the summary list layout
 * into an optional parent.
 */
package app.databinding8;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SummaryListBinding extends ViewDataBinding {
  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView footerText;

  public final RecyclerView itemList;

  protected SummaryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView subtitleText, TextView footerText, RecyclerView itemList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
    this.itemList = itemList;
  }

  public static SummaryListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SummaryListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The binding component is passed through, so any binding adapters it supplies apply during
    // inflation.
    return ViewDataBinding.inflateInternal(inflater, dralelor.LayoutRes.summary_list, root, attachToRoot, component);
  }
}
