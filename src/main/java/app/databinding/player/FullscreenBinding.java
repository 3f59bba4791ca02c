/*
 * Declares the views of the feed_fullscreen layout as public final fields, which the subclass
 * constructor fills once. bind attaches a binding to a view that has already been inflated. Two of
 * the fields are nested bindings for included layouts rather than plain views, so their child
 * views are reached through those bindings.
 */
package app.databinding.player;

import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.feed.ui.LayoutIds;

import br.com.miretec.designsystem.fonticon.FontIcon;

public abstract class FullscreenBinding extends ViewDataBinding {
  public final FontIcon playIcon;

  public final FontIcon pauseIcon;

  public final ConstraintLayout controlsLayout;

  /**
   * Binding of the included post detail layout, which supplies title, thumbnail, action button,
   * subtitle and caption views.
   */
  public final PlayerBindingBase postDetailBinding;

  public final ConstraintLayout rootLayout;

  /**
   * Binding of the included social control layout; its views are the ones MiniPlayerBindingBase
   * declares.
   */
  public final MiniPlayerBindingBase socialControlBinding;

  public final FontIcon closeIcon;

  public final SurfaceView videoSurface;

  public final TextView timeLabel;

  public final AppCompatSeekBar seekBar;

  protected FullscreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontIcon playIcon, FontIcon pauseIcon, ConstraintLayout controlsLayout,
      PlayerBindingBase postDetailBinding, ConstraintLayout rootLayout,
      MiniPlayerBindingBase socialControlBinding, FontIcon closeIcon, SurfaceView videoSurface,
      TextView timeLabel, AppCompatSeekBar seekBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playIcon = playIcon;
    this.pauseIcon = pauseIcon;
    this.controlsLayout = controlsLayout;
    this.postDetailBinding = postDetailBinding;
    this.rootLayout = rootLayout;
    this.socialControlBinding = socialControlBinding;
    this.closeIcon = closeIcon;
    this.videoSurface = videoSurface;
    this.timeLabel = timeLabel;
    this.seekBar = seekBar;
  }

  /**
   * Passes whatever default DataBindingComponent DataBindingUtil currently holds.
   */
  public static FullscreenBinding bind(View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This is identical to {@link FullscreenBinding#bind(View)} but allows a different {@link androidx.databinding.DataBindingComponent} to be specified. Prefer {@link #bind(View)} unless using another DataBindingComponent.
   */
  @Deprecated
  public static FullscreenBinding bindWithComponent(View view, Object component) {
    // The layout id tells the data binding mapper which binding to build for this view, and the
    // cast expects the mapper to return a FullscreenBinding for that id.
    return (FullscreenBinding) ViewDataBinding.bind(component, view, LayoutIds.feed_fullscreen);
  }
}
