/*
 * Abstract data-binding class for the about-version layout. It exposes the included toolbar
 * binding and three version-item bindings as public fields that the subclass constructor sets
 * once. inflate uses the default binding component and delegates to inflateWith, which inflates
 * the layout and casts the result to this type.
 */
package app.ui.binding2;

import app.about.R;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding10.SimpleToolbarBinding;

public abstract class AboutBinding extends ViewDataBinding {

  public final VersionItemBinding versionFirst;

  public final VersionItemBinding versionSecond;

  public final SimpleToolbarBinding toolbar;

  public final VersionItemBinding versionThird;

  protected AboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VersionItemBinding versionFirst, VersionItemBinding versionSecond,
      SimpleToolbarBinding toolbar, VersionItemBinding versionThird) {
    super(_bindingComponent, _root, _localFieldCount);
    this.versionFirst = versionFirst;
    this.versionSecond = versionSecond;
    this.toolbar = toolbar;
    this.versionThird = versionThird;
  }

  public static AboutBinding inflate(LayoutInflater inflater) {
    return inflateWith(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AboutBinding inflateWith(LayoutInflater inflater,
      Object _bindingComponent) {
    // Passing a null parent with attachToRoot false returns a detached root view, which the caller
    // must add to a hierarchy itself.
    return (AboutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.about_version_fragment, null, false, _bindingComponent);
  }
}
