/*
 * Abstract binding for the information-view layout, exposing its single InformationViewWidget as a
 * public final field. inflate passes the default component to inflateWith, which inflates
 * LayoutResources.INFORMATION_VIEW without a parent and casts the result to this type. The
 * subclass resolves the widget and passes it to the protected constructor.
 */
package app.ui.binding13;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.designsystem.widgets.InformationViewWidget;
import app.layoutres.LayoutResources;

public abstract class InformationViewBinding extends ViewDataBinding {

  @NonNull
  public final InformationViewWidget infoView;

  protected InformationViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      InformationViewWidget infoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoView = infoView;
  }

  @NonNull
  public static InformationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWith(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InformationViewBinding inflateWith(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (InformationViewBinding) inflateInternal( inflater, LayoutResources.INFORMATION_VIEW, null, false, component);
  }
}
