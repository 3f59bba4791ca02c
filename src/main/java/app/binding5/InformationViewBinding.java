/*
 * Declares the typed holder for the information view layout, exposing its single
 * InformationViewWidget, which a subclass supplies through the protected constructor. Both inflate
 * overloads resolve to inflateInternal with LayoutIds.informationView, a null parent and no
 * attachment. The one-argument form uses the default binding component.
 */
package app.binding5;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.ids.LayoutIds;
import br.com.miretec.designsystem.widgets.InformationViewWidget;

public abstract class InformationViewBinding extends ViewDataBinding {
  @NonNull
  public final InformationViewWidget informationView;

  protected InformationViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      InformationViewWidget informationView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.informationView = informationView;
  }

  @NonNull
  public static InformationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static InformationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InformationViewBinding>inflateInternal(inflater, LayoutIds.informationView, null, false, component);
  }
}
