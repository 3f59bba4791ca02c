/*
 * Abstract data-binding class for a layout that holds a single NavView. inflate passes the default
 * component to inflateWithComponent, which inflates LayoutIds.navLayout with no parent and does
 * not attach it.
 */
package app.databinding.views;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.navigation.view.NavView;

import viewresources.LayoutIds;

public abstract class NavBinding extends ViewDataBinding {
  public final NavView navView;

  protected NavBinding(Object component, View view, int localFieldCount, NavView navView) {
    super(component, view, localFieldCount);
    this.navView = navView;
  }

  public static NavBinding inflate(LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NavBinding inflateWithComponent(LayoutInflater inflater, Object component) {
    // The caller must add the returned root view to a parent, since none is given here.
    return (NavBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.navLayout, null, false, component);
  }
}
