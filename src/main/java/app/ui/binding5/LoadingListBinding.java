/*
 * Declares the views of a layout with a header image, title and subtitle, a divider, a
 * RecyclerView and a LoadingView, and inflates that layout; LoadingStateBinding supplies the
 * concrete binding. There are no bindable variables, so callers drive these views directly through
 * the final fields.
 */
package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.miretec.designsystem.LoadingView;
import resources.LayoutIds;

public abstract class LoadingListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  protected LoadingListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, View divider, RecyclerView recyclerView, LoadingView loadingView, AppCompatTextView titleText, AppCompatTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.divider = divider;
    this.recyclerView = recyclerView;
    this.loadingView = loadingView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @NonNull
  public static LoadingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoadingListBinding inflate(@NonNull LayoutInflater inflater, @NonNull Object component) {
    // Inflated with no parent and attachToRoot false, so the returned root carries no container
    // layout params and the caller must add it to a view hierarchy itself.
    return inflateInternal(inflater, LayoutIds.PAYMENT_TRANSACTION_DETAILS_FRAGMENT, null, false, component);
  }
}
