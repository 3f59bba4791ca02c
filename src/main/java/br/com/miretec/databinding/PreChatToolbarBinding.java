/*
 * Holds typed handles to the views of the pre_chat_toolbar layout and offers the inflate and bind
 * factories for that layout. The short overloads fill in DataBindingUtil's default component or a
 * null, unattached parent and forward to the variant that calls DataBindingUtil. The pre-chat
 * fragment binding keeps one of these for its included toolbar, so the same views can be reached
 * through that parent too.
 */
package br.com.miretec.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import br.com.miretec.R;

public abstract class PreChatToolbarBinding extends ViewDataBinding {

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView space;

  @NonNull
  public final TextView title;

  protected PreChatToolbarBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, ImageView backButton, LinearLayout container, ImageView space,
      TextView title) {
    // The view arguments arrive already cast from the mapped slots; this constructor only stores
    // them.
    super(bindingComponent, root, localFieldCount);
    this.backButton = backButton;
    this.container = container;
    this.space = space;
    this.title = title;
  }

  @NonNull
  public static PreChatToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component, which may be null, and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PreChatToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true, the new tree is added to root; a non-null root supplies layout
    // params either way.
    return (PreChatToolbarBinding)DataBindingUtil.<PreChatToolbarBinding>inflate(inflater, R.layout.pre_chat_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static PreChatToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PreChatToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates detached, so no parent layout params are applied to the root.
    return (PreChatToolbarBinding)DataBindingUtil.<PreChatToolbarBinding>inflate(inflater, R.layout.pre_chat_toolbar, null, false, component);
  }

  public static PreChatToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PreChatToolbarBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps a view already inflated from pre_chat_toolbar; the layout id selects the matching
    // binding class.
    return (PreChatToolbarBinding)bind(component, view, R.layout.pre_chat_toolbar);
  }
}
