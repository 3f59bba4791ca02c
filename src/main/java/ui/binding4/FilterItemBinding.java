/*
 * Declares the binding for a document plugin row with title, value and footer texts, plus the
 * presenter and view model that a subclass binds. The static inflate methods create the layout
 * through inflateInternal and cast the result to this type. The setters are abstract and no
 * getters exist, so the fields are reached only from subclasses and the package.
 */
package ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.di.home.DocumentPluginAction;
import app.di.home.DocumentPluginViewModel;
import app.ids2.R;

/**
 * Abstract binding for R.layout.checkout_document_plugin; the presenter and view model are held for a subclass
 * to use on click and bind.
 */
public abstract class FilterItemBinding extends ViewDataBinding {

  protected DocumentPluginAction.Init mPresenter;

  protected DocumentPluginViewModel mViewModel;
  @NonNull

  public final TextView titleText;

  @NonNull

  public final TextView valueText;

  @NonNull

  public final TextView footerText;

  protected FilterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView valueText, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.valueText = valueText;
    this.footerText = footerText;
  }

  @Nullable
  @Deprecated
  public static FilterItemBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast requires the layout's binding class to extend FilterItemBinding; otherwise it
    // throws ClassCastException.
    return (FilterItemBinding)ViewDataBinding.inflateInternal(inflater,R.layout.checkout_document_plugin, root, attachToRoot, component);
  }

  @Nullable
  public static FilterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, so registered binding adapters apply.
    return inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public abstract void setPresenter(@Nullable DocumentPluginAction.Init presenter);

  public abstract void setViewModel(@Nullable DocumentPluginViewModel viewModel);
}
