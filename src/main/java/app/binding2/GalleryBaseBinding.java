/*
 * Defines the abstract data-binding holder for the gallery layout, exposing the included toolbar
 * binding, a title and a pager as public final fields. The static inflate methods create it
 * through the data-binding library, and a concrete subclass supplies the view references.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.res.LayoutRes;

public abstract class GalleryBaseBinding extends ViewDataBinding {
  public final IconRowBinding toolbar;
  public final TextView title;
  public final ViewPager2 pager;
  protected GalleryBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconRowBinding toolbar, TextView title, ViewPager2 pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.title = title;
    this.pager = pager;
  }

  public static GalleryBaseBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated()
  public static GalleryBaseBinding inflate(LayoutInflater inflater, Object component) {
    // Passes no parent and attachToRoot false, so the caller must attach the returned root itself.
    return (GalleryBaseBinding) ViewDataBinding.inflateInternal(inflater, LayoutRes.galleryLayout, null, false, component);
  }
}
