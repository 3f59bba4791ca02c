/*
 * Abstract data binding for a review screen that combines a scroll view, a container, a
 * RecyclerView, a title, a Group, a ResolutionReviewWidget, an included DetailedItemBinding and a
 * LoadingButton. Its one bindable variable, a ScreenState list model, has no getter and is set
 * only through the abstract setter that the subclass provides. The inflate methods inflate the
 * layout without a parent, the shorter one passing the default binding component to the deprecated
 * one.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding10.DetailedItemBinding;
import app.res.LayoutRes;
import br.com.miretec.chat.presentation.widget.ResolutionReviewWidget;
import br.com.miretec.designsystem.button.LoadingButton;
import screen.ScreenState;

public abstract class ResolutionReviewBinding extends ViewDataBinding {
  /**
   * Readable only from subclasses, since no public getter exists.
   */
  @Bindable
  protected ScreenState listModel;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout container;

  /**
   * A ConstraintLayout Group applies visibility to the views it references; it is a helper, not a
   * container that holds them.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final ResolutionReviewWidget reviewWidget;

  /**
   * Binding of an included layout; its views are reached through its own fields.
   */
  @NonNull
  public final DetailedItemBinding item;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LoadingButton loadingButton;

  protected ResolutionReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list, TextView title, ConstraintLayout container, Group group,
      ResolutionReviewWidget reviewWidget, DetailedItemBinding item, NestedScrollView scrollView,
      LoadingButton loadingButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.title = title;
    this.container = container;
    this.group = group;
    this.reviewWidget = reviewWidget;
    this.item = item;
    this.scrollView = scrollView;
    this.loadingButton = loadingButton;
  }

  @NonNull
  public static ResolutionReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return ResolutionReviewBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResolutionReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the caller must place the returned root.
    return ViewDataBinding.inflateInternal(inflater, LayoutRes.resolutionReviewLayout, null, false, component);
  }

  public abstract void setListModel(@Nullable ScreenState listModel);
}
