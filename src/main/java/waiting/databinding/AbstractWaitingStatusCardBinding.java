/*
 * Base binding for the status card layout: it exposes the card and its title view as fields and
 * offers static inflate helpers. Subclasses supply the bound views through the protected
 * constructor. Both inflate overloads end in inflateInternal with the same layout id.
 */
package waiting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import waiting.LayoutIds;

public abstract class AbstractWaitingStatusCardBinding extends ViewDataBinding {
  public final CardView card;

  public final TextView title;

  protected AbstractWaitingStatusCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView card, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.title = title;
  }

  public static AbstractWaitingStatusCardBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates using the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AbstractWaitingStatusCardBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // The cast holds only if the layout's generated binding extends this class.
    return (AbstractWaitingStatusCardBinding)inflateInternal(inflater, LayoutIds.waitingStatusCard, root, attachToRoot, bindingComponent);
  }
}
