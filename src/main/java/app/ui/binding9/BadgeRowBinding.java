/*
 * Gives typed access to the views of the LayoutIds.badgeRow layout: a LinearLayoutCompat, an
 * ImageView and a TextView, each in a final field set once by the constructor. inflate adds the
 * default binding component and defers to inflateWithComponent, which inflates the layout through
 * ViewDataBinding.inflateInternal and casts the result.
 */
package app.ui.binding9;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources3.LayoutIds;

public abstract class BadgeRowBinding extends ViewDataBinding {
  public final LinearLayoutCompat container;

  public final ImageView iconView;

  public final TextView labelView;

  protected BadgeRowBinding(Object component, View root, int index, LinearLayoutCompat container,
      ImageView iconView, TextView labelView) {
    super(component, root, index);
    this.container = container;
    this.iconView = iconView;
    this.labelView = labelView;
  }

  public static BadgeRowBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    return inflateWithComponent(inflater, parent, attachToParent,
        DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BadgeRowBinding inflateWithComponent(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent, Object component) {
    // The cast succeeds only if the binding made for this layout is a BadgeRowBinding subclass;
    // any other type throws ClassCastException here.
    return (BadgeRowBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.badgeRow,
        parent, attachToParent, component);
  }
}
