/*
 * Holds typed references to a banner's image, title, subtitle and call-to-action views so callers
 * can reach them without lookups. The concrete subclass supplies each view from the mapped layout
 * and passes its count of observed local fields to the base binding.
 */
package databinding4;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class BannerItemBinding extends ViewDataBinding {
  public final AppCompatImageView imageView;

  public final TextView titleView;

  public final TextView subtitleView;

  public final TextView ctaView;

  protected BannerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView, TextView titleView, TextView subtitleView, TextView ctaView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.ctaView = ctaView;
  }
}
