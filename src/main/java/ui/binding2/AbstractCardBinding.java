/*
 * Base binding for a card layout that holds non-null references to its ConstraintLayout container,
 * CardView and TextView label, each set once by a subclass constructor.
 */
package ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractCardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CardView card;

  @NonNull
  public final TextView label;

  protected AbstractCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, CardView card, TextView label) {
    // The base class is set up with the root and local field count before the three views are
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.card = card;
    this.label = label;
  }

}
