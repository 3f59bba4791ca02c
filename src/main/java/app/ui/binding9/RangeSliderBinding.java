/*
 * Gives typed access to the views of the LayoutIds.rangeSlider layout: three AppCompatTextView
 * labels and an AppCompatSeekBar, each in a final field assigned once by the constructor. inflate
 * supplies the default binding component to inflateWithComponent, which inflates the layout
 * through ViewDataBinding.inflateInternal and casts the result to this type.
 */
package app.ui.binding9;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources3.LayoutIds;

public abstract class RangeSliderBinding extends ViewDataBinding {
  public final AppCompatTextView firstLabel;

  public final AppCompatTextView secondLabel;

  public final AppCompatTextView thirdLabel;

  public final AppCompatSeekBar seekBar;

  /**
   * The three labels share a type, so swapping them raises no compile error; a subclass must pass
   * them as first, second and third.
   */
  protected RangeSliderBinding(Object component, View root, int index,
      AppCompatTextView firstLabel, AppCompatTextView secondLabel, AppCompatTextView thirdLabel,
      AppCompatSeekBar seekBar) {
    super(component, root, index);
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
    this.seekBar = seekBar;
  }

  public static RangeSliderBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    return inflateWithComponent(inflater, parent, attachToParent,
        DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RangeSliderBinding inflateWithComponent(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    return (RangeSliderBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.rangeSlider,
        parent, attachToParent, component);
  }
}
