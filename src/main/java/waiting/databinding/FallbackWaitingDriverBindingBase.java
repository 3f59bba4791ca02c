/*
 * Holds handles to three text views and the linear layout that contains them. It declares no bound
 * variables, so a subclass only maps views.
 */
package waiting.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FallbackWaitingDriverBindingBase extends ViewDataBinding {
  // fields
  public final LinearLayout container;
  public final TextView firstText;
  public final TextView secondText;
  public final TextView thirdText;

  /**
   * Each argument is stored in the field of the same name; the three TextViews share a type, so
   * their order matters.
   */
  protected FallbackWaitingDriverBindingBase(Object _bindingComponent, View _root,
      int _localFieldCount, TextView firstText, TextView secondText, TextView thirdText,
      LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.container = container;
  }
}
