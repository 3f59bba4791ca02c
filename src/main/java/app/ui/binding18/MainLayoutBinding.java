/*
 * Abstract binding for the main screen layout. It exposes two constraint layouts, an icon, a
 * pager, and the included summary card and action bar bindings. The static helpers bind an already
 * inflated view: bindView supplies the default binding component and delegates to
 * bindViewWithComponent, which binds the root against layout id QuadResourceIds.thirdId and casts
 * the result to this type.
 */
package app.ui.binding18;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import br.com.miretec.designsystem.fonticon.FontIcon;
import res.ids.QuadResourceIds;

public abstract class MainLayoutBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final SummaryCardBinding summaryCard;

  public final ConstraintLayout contentLayout;

  public final LottieActionBarBinding actionBar;

  public final FontIcon icon;

  public final ViewPager2 pager;

  protected MainLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, SummaryCardBinding summaryCard, ConstraintLayout contentLayout,
      LottieActionBarBinding actionBar, FontIcon icon, ViewPager2 pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.summaryCard = summaryCard;
    this.contentLayout = contentLayout;
    this.actionBar = actionBar;
    this.icon = icon;
    this.pager = pager;
  }

  public static MainLayoutBinding bindView(View root) {
    return bindViewWithComponent(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainLayoutBinding bindViewWithComponent(View root,
      Object bindingComponent) {
    return (MainLayoutBinding)bind(bindingComponent, root, QuadResourceIds.thirdId);
  }
}
