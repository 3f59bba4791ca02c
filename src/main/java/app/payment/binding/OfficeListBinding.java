/*
 * Declares the views of the policy list screen, including the included toolbar and error-state
 * bindings, plus its query and view-model variables, and inflates the office_list layout. The
 * concrete subclass drives these views from the view model's LiveData and passes the query and
 * view model down to errorState. The shorter inflate overload passes the default binding component
 * to the longer one.
 */
package app.payment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding10.SimpleToolbarBinding;
import app.factory.checkout.TaldeRixPoliciesViewModel;
import app.res.ids7.LayoutIds;

import br.com.miretec.core.toolkit.view.LoadingView;

public abstract class OfficeListBinding
  extends ViewDataBinding
{
  protected String query;
  /**
   * Nested binding for the error-state row. Being a LabelBinding, it takes the same text and
   * view-model variables as this screen.
   */
  public final LabelBinding errorState;
  public final AppCompatTextView footerText;
  public final AppCompatImageView icon;
  public final LoadingView loadingView;
  public final RecyclerView recyclerView;
  /**
   * Nested binding for the shared simple toolbar layout.
   */
  public final SimpleToolbarBinding toolbar;
  public final AppCompatTextView titleText;
  protected TaldeRixPoliciesViewModel viewModel;
  
  protected OfficeListBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView titleText, LabelBinding errorState, AppCompatImageView icon, LoadingView loadingView, RecyclerView recyclerView, AppCompatTextView footerText, SimpleToolbarBinding toolbar)
  {
    super(bindingComponent, root, localFieldCount);
    this.titleText = titleText;
    this.errorState = errorState;
    this.icon = icon;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.footerText = footerText;
    this.toolbar = toolbar;
  }
  
  public static OfficeListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot)
  {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static OfficeListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component)
  {
    // The cast holds only while the office_list layout produces an OfficeListBinding.
    return (OfficeListBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.office_list, root, attachToRoot, component);
  }
  
  public abstract void setQuery(String query);
  
  public abstract void setViewModel(TaldeRixPoliciesViewModel viewModel);
}
