/*
 * Holds direct references to the views of an order status timeline row. These are title and
 * subtitle text views, plain views, guidelines, barriers and a group. It has no bindable
 * variables, so it only gives typed access to the inflated views. Rows are created through
 * inflate, which uses the default binding component unless one is passed.
 */
package app.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.R;

public abstract class OrderStatusLayoutBinding extends ViewDataBinding {
  public final Group group;

  public final Barrier topBarrier;

  public final View topView;

  public final View bottomView;

  public final Barrier middleBarrier;

  public final Guideline topGuideline;

  public final Guideline middleGuideline;

  public final Guideline bottomGuideline;

  public final Barrier bottomBarrier;

  public final TextView titleText;

  public final TextView subtitleText;

  public final Barrier footerBarrier;

  public final View leftView;

  public final View rightView;

  protected OrderStatusLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group group, Barrier topBarrier, View topView, View bottomView, Barrier middleBarrier,
      Guideline topGuideline, Guideline middleGuideline, Guideline bottomGuideline,
      Barrier bottomBarrier, TextView titleText, TextView subtitleText, Barrier footerBarrier,
      View leftView, View rightView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.group = group;
    this.topBarrier = topBarrier;
    this.topView = topView;
    this.bottomView = bottomView;
    this.middleBarrier = middleBarrier;
    this.topGuideline = topGuideline;
    this.middleGuideline = middleGuideline;
    this.bottomGuideline = bottomGuideline;
    this.bottomBarrier = bottomBarrier;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerBarrier = footerBarrier;
    this.leftView = leftView;
    this.rightView = rightView;
  }

  public static OrderStatusLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil's default component is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component; the three-argument overload calls it with the default one.
   */
  @Deprecated
  public static OrderStatusLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates the waiting_timeline_row layout. The cast expects that layout's binding to be of
    // this class; any other binding type raises a ClassCastException.
    return (OrderStatusLayoutBinding)inflateInternal(inflater, R.layout.waiting_timeline_row, root, attachToRoot, component);
  }
}
