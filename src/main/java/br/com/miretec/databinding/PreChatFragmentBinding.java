/*
 * Declares typed handles to the pre_chat_fragment views and the static entry points that create
 * them, either by inflating the layout or by wrapping a tree already inflated from it. Each
 * overload without a component argument adds DataBindingUtil's default component, and the ones
 * without a parent add a null, unattached parent. All of them end in one DataBindingUtil call
 * keyed on R.layout.pre_chat_fragment. The included toolbar is exposed as its own binding and is
 * attached to this one in the constructor, so its rebind requests are routed through this binding.
 */
package br.com.miretec.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import br.com.miretec.R;

public abstract class PreChatFragmentBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout chatFragmentContainer;

  @NonNull
  public final PreChatToolbarBinding toolbar;

  @NonNull
  public final ConstraintLayout waitingContainer;

  protected PreChatFragmentBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, FrameLayout chatFragmentContainer, PreChatToolbarBinding toolbar,
      ConstraintLayout waitingContainer) {
    super(bindingComponent, root, localFieldCount);
    this.chatFragmentContainer = chatFragmentContainer;
    this.toolbar = toolbar;
    // Links the toolbar binding to this one as its container; without it the toolbar would
    // schedule rebinds on its own instead of through this binding.
    setContainedBinding(this.toolbar);
    this.waitingContainer = waitingContainer;
  }

  @NonNull
  public static PreChatFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the component from DataBindingUtil's default, which stays null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PreChatFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The layout id decides which concrete binding DataBindingUtil builds, and the cast holds only
    // because that layout yields a subclass of this type.
    return (PreChatFragmentBinding)DataBindingUtil.<PreChatFragmentBinding>inflate(inflater, R.layout.pre_chat_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PreChatFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PreChatFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent with attachToRoot false means the root's XML layout params are not applied and
    // the caller must add the root to a parent itself.
    return (PreChatFragmentBinding)DataBindingUtil.<PreChatFragmentBinding>inflate(inflater, R.layout.pre_chat_fragment, null, false, component);
  }

  public static PreChatFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PreChatFragmentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps a view already inflated from pre_chat_fragment instead of inflating a new tree; the
    // layout id selects the binding class.
    return (PreChatFragmentBinding)bind(component, view, R.layout.pre_chat_fragment);
  }
}
