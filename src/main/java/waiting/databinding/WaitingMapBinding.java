/*
 * Base binding for a map-based waiting screen with a header, an animation, title and subtitle
 * texts, a map view and a floating action button. The static inflate overloads both reach
 * inflateInternal with the map layout id; the three-argument overload uses the default binding
 * component.
 */
package waiting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.order.databinding.AlertBannerBaseBinding;
import br.com.miretec.ifoodmap.widget.IFoodMap;
import waiting.LayoutIds;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class WaitingMapBinding extends ViewDataBinding {
  /**
   * Nested binding of the included header layout, so the header's own views are reached through it
   * rather than as plain views.
   */
  public final AlertBannerBaseBinding header;

  public final LottieAnimationView animation;

  public final FloatingActionButton fab;

  public final IFoodMap map;

  public final TextView subtitle;

  public final TextView title;

  protected WaitingMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AlertBannerBaseBinding header, LottieAnimationView animation, TextView subtitle,
      TextView title, IFoodMap map, FloatingActionButton fab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.animation = animation;
    this.subtitle = subtitle;
    this.title = title;
    this.map = map;
    this.fab = fab;
  }

  public static WaitingMapBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WaitingMapBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return (WaitingMapBinding)inflateInternal(inflater, LayoutIds.waitingMap, root, attachToRoot, bindingComponent);
  }
}
