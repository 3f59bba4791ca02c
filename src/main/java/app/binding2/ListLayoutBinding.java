/*
 * Abstract data binding for a list screen: a RecyclerView below a header built from a container, a
 * divider, title and subtitle text, an included toolbar binding, and a ConstraintLayout. It
 * carries two bindable variables, a ReportChatReasonViewModel header model and a ScreenState list
 * model. The getters are defined here, while the setters are left to the subclass, which decides
 * how each new value reaches the views. The inflate methods inflate the layout with no parent, the
 * shorter one supplying the default binding component.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.chatreport.ReportChatReasonViewModel;
import app.databinding10.SimpleToolbarBinding;
import app.res.LayoutRes;
import host.ScreenState;

public abstract class ListLayoutBinding extends ViewDataBinding {
  /**
   * Written only by the subclass setter; getHeaderModel just reads it back, so it stays null until
   * setHeaderModel runs.
   */
  @Bindable
  protected ReportChatReasonViewModel headerModel;

  /**
   * Starts null; getListModel returns null until setListModel is called.
   */
  @Bindable
  protected ScreenState listModel;

  /**
   * Two guidelines frame the content horizontally; the other fields hold views and an included
   * SimpleToolbarBinding for the header.
   */
  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout headerContainer;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  /**
   * Binding of an included layout, not a view; the toolbar's views are reached through its own
   * fields.
   */
  @NonNull
  public final SimpleToolbarBinding header;

  @NonNull
  public final ConstraintLayout rootLayout;

  protected ListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineStart, Guideline guidelineEnd, RecyclerView list,
      LinearLayout headerContainer, View divider, TextView titleView, TextView subtitleView,
      SimpleToolbarBinding header, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineStart = guidelineStart;
    this.guidelineEnd = guidelineEnd;
    this.list = list;
    this.headerContainer = headerContainer;
    this.divider = divider;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.header = header;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static ListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return ListLayoutBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root is not attached, since the parent is null and attachToRoot is false.
    return ViewDataBinding.inflateInternal(inflater, LayoutRes.listLayout, null, false, component);
  }

  /**
   * Abstract, so what a new value does to the views is defined only by the concrete binding.
   */
  public abstract void setListModel(@Nullable ScreenState listModel);

  @Nullable
  public ScreenState getListModel() {
    return listModel;
  }

  @Nullable
  public ReportChatReasonViewModel getHeaderModel() {
    return headerModel;
  }

  public abstract void setHeaderModel(@Nullable ReportChatReasonViewModel headerModel);
}
