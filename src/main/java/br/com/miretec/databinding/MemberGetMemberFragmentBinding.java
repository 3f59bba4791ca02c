/*
 * Declares typed handles to the views of the member_get_member_fragment layout, including a nested
 * binding for its included toolbar. It also provides the factories that create or recover a
 * binding for that layout. Every inflate overload funnels into DataBindingUtil.inflate with the
 * layout id, and every bind overload into ViewDataBinding's bind lookup; each cast depends on that
 * id resolving to this type. The constructor stores the handles it is given and registers the
 * toolbar binding as a child, so the concrete subclass can rebind through it.
 */
package br.com.miretec.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import br.com.miretec.R;
import br.com.miretec.toolkit.view.LoadingView;

public abstract class MemberGetMemberFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button couponContent;

  @NonNull
  public final TextView couponDisclaimer;

  @NonNull
  public final TextView couponHeader;

  @NonNull
  public final LinearLayout emptyScreenLayout;

  @NonNull
  public final LoadingView loading;

  @NonNull
  public final ImageButton messangerShareContent;

  @NonNull
  public final RelativeLayout mgmContent;

  @NonNull
  public final ImageButton moreOptionsShareContent;

  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final ImageView shareContentIllustrativeImage;

  @NonNull
  public final CardView shareOptionsCard;

  /**
   * A binding of its own, not a view. Its root sits inside this layout, and the concrete subclass
   * runs its bindings as part of this binding's pass.
   */
  @NonNull
  public final CommonSimpleToolbarBinding toolbar;

  @NonNull
  public final ImageButton whatsappShareContent;

  @NonNull
  public final TextView yourCouponLabel;

  /**
   * Takes fourteen handles, one per field, in field-name order. The shown subclass passes
   * localFieldCount 1 here, for the toolbar.
   */
  protected MemberGetMemberFragmentBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, Button couponContent, TextView couponDisclaimer, TextView couponHeader,
      LinearLayout emptyScreenLayout, LoadingView loading, ImageButton messangerShareContent,
      RelativeLayout mgmContent, ImageButton moreOptionsShareContent,
      NestedScrollView scrollContainer, ImageView shareContentIllustrativeImage,
      CardView shareOptionsCard, CommonSimpleToolbarBinding toolbar,
      ImageButton whatsappShareContent, TextView yourCouponLabel) {
    super(bindingComponent, root, localFieldCount);
    this.couponContent = couponContent;
    this.couponDisclaimer = couponDisclaimer;
    this.couponHeader = couponHeader;
    this.emptyScreenLayout = emptyScreenLayout;
    this.loading = loading;
    this.messangerShareContent = messangerShareContent;
    this.mgmContent = mgmContent;
    this.moreOptionsShareContent = moreOptionsShareContent;
    this.scrollContainer = scrollContainer;
    this.shareContentIllustrativeImage = shareContentIllustrativeImage;
    this.shareOptionsCard = shareOptionsCard;
    this.toolbar = toolbar;
    // Makes this binding the toolbar's container, so rebind requests raised by the toolbar go
    // through this binding. It reads this.toolbar, so it has to come after that field is assigned.
    setContainedBinding(this.toolbar);
    this.whatsappShareContent = whatsappShareContent;
    this.yourCouponLabel = yourCouponLabel;
  }

  @NonNull
  public static MemberGetMemberFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MemberGetMemberFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // With attachToRoot true the inflated fragment layout is added to root; with false, root only
    // supplies layout parameters.
    return (MemberGetMemberFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.member_get_member_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MemberGetMemberFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MemberGetMemberFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent and no attach, so the layout is inflated standalone.
    return (MemberGetMemberFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.member_get_member_fragment, null, false, component);
  }

  public static MemberGetMemberFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MemberGetMemberFragmentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must come from member_get_member_fragment, or the cast fails.
    return (MemberGetMemberFragmentBinding)bind(component, view, R.layout.member_get_member_fragment);
  }
}
