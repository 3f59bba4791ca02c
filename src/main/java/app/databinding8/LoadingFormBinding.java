/*
 * Abstract binding for a form layout with a title, a subtitle, an input field and a loading
 * indicator, driven by one nullable Boolean variable, loading. The inflate pair inflates into an
 * optional parent using either the default or a given binding component.
 */
package app.databinding8;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.core.toolkit.view.LoadingView;

public abstract class LoadingFormBinding extends ViewDataBinding {
  /**
   * Boxed and nullable: the Impl unboxes null to false for the title but hands the raw value to
   * the loading view.
   */
  protected Boolean loading;

  public final TextView titleText;

  public final TextView subtitleText;

  public final EditText inputField;

  public final LoadingView loadingView;

  protected LoadingFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView subtitleText, EditText inputField, LoadingView loadingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.inputField = inputField;
    this.loadingView = loadingView;
  }

  public static LoadingFormBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoadingFormBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.inflateInternal(inflater, dralelor.LayoutRes.loading_form, root, attachToRoot, component);
  }

  public abstract void setLoading(Boolean loading);
}
