/*
 * Defines the abstract data-binding holder for the agent review screen. It keeps the inflated
 * layout's views as public final fields, holds the two bound variables and inflates the layout
 * through the data-binding library. A concrete subclass supplies the view references from its
 * mapped bindings array. That subclass also implements the two setters.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding10.DetailedItemBinding;
import app.factory.aggregate.AgentReviewViewModel;
import app.res.LayoutRes;
import br.com.miretec.chat.presentation.widget.AgentReviewWidget;
import br.com.miretec.designsystem.button.LoadingButton;
import screen.ScreenState;

public abstract class AgentReviewBaseBinding extends ViewDataBinding {
  public final Guideline guidelineTop;
  public final Guideline guidelineBottom;
  public final ConstraintLayout container;
  public final Guideline guidelineStart;
  public final Group group;
  public final AgentReviewWidget reviewWidget;
  public final RecyclerView recyclerView;
  public final NestedScrollView scrollView;
  public final LoadingButton submitButton;
  public final DetailedItemBinding toolbar;
  public final TextView title;
  /**
   * Bound variables that the subclass reads when it rebinds; the abstract setters below are the
   * entry points that store them.
   */
  protected AgentReviewViewModel reviewModel;
  protected ScreenState viewModel;
  /**
   * Stores each view reference as passed; the local field count tells ViewDataBinding how many
   * observable slots the subclass will register.
   */
  protected AgentReviewBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineTop, Guideline guidelineBottom, ConstraintLayout container,
      Guideline guidelineStart, Group group, AgentReviewWidget reviewWidget,
      RecyclerView recyclerView, NestedScrollView scrollView, LoadingButton submitButton,
      DetailedItemBinding toolbar, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineTop = guidelineTop;
    this.guidelineBottom = guidelineBottom;
    this.container = container;
    this.guidelineStart = guidelineStart;
    this.group = group;
    this.reviewWidget = reviewWidget;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.submitButton = submitButton;
    this.toolbar = toolbar;
    this.title = title;
  }

  /**
   * Delegates to the two-argument form with the library's default binding component.
   */
  public static AgentReviewBaseBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated()
  public static AgentReviewBaseBinding inflate(LayoutInflater inflater, Object component) {
    // Passes no parent and attachToRoot false, so the caller must add the returned root view to a
    // hierarchy itself.
    return (AgentReviewBaseBinding) ViewDataBinding.inflateInternal(inflater, LayoutRes.agentReviewLayout, null, false, component);
  }

  public abstract void setReviewModel(AgentReviewViewModel reviewModel);

  public abstract void setViewModel(ScreenState viewModel);
}
