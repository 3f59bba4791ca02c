/*
 * Declares the typed holder for the secondary information view layout, exposing a single
 * InformationViewWidget supplied by a subclass through the protected constructor. Both inflate
 * overloads end in inflateInternal with LayoutIds.informationViewSecondary, a null parent and no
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

public abstract class InformationViewSecondaryBinding extends ViewDataBinding {
  @NonNull
  public final InformationViewWidget informationView;

  protected InformationViewSecondaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, InformationViewWidget informationView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.informationView = informationView;
  }

  @NonNull
  public static InformationViewSecondaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static InformationViewSecondaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InformationViewSecondaryBinding>inflateInternal(inflater, LayoutIds.informationViewSecondary, null, false, component);
  }
}
