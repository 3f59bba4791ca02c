/*
 * Declares the search screen's results list, its empty-result text and the query variable, and
 * inflates the office_search layout; the concrete subclass copies the query into the empty-result
 * text. The shorter inflate overload passes the default binding component to the longer one.
 */
package app.payment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.res.ids7.LayoutIds;

public abstract class OfficeSearchBinding
  extends ViewDataBinding
{
  protected String query;
  public final AppCompatTextView emptyText;
  public final RecyclerView recyclerView;
  
  protected OfficeSearchBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView, AppCompatTextView emptyText)
  {
    super(bindingComponent, root, localFieldCount);
    this.recyclerView = recyclerView;
    this.emptyText = emptyText;
  }
  
  public static OfficeSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot)
  {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static OfficeSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component)
  {
    // The cast holds only while the office_search layout produces an OfficeSearchBinding.
    return (OfficeSearchBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.office_search, root, attachToRoot, component);
  }
  
  public abstract void setQuery(String query);
}
