/*
 * Base binding for a progress section with root and section layouts, title and subtitle views and
 * a nested AbstractProgressBinding; subclasses implement setModel to pass a LoyaltyCard's counts
 * and goal texts into them, as ProgressSectionBindingImpl does.
 */
package loyalty.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import loyalty.LoyaltyCard;

public abstract class AbstractProgressSectionBinding extends ViewDataBinding {
  public final ConstraintLayout sectionLayout;

  public final AppCompatTextView subtitleView;

  public final AppCompatTextView titleView;

  /**
   * Owned child binding; ProgressSectionBindingImpl forwards invalidation, the lifecycle owner and
   * pending checks to it.
   */
  public final AbstractProgressBinding progressBinding;

  public final ConstraintLayout rootLayout;

  protected LoyaltyCard mModel;

  protected AbstractProgressSectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, AbstractProgressBinding progressBinding,
      ConstraintLayout sectionLayout, AppCompatTextView titleView,
      AppCompatTextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.progressBinding = progressBinding;
    this.sectionLayout = sectionLayout;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  public abstract void setModel(LoyaltyCard model);
}
