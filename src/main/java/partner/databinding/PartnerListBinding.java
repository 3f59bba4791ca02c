/*
 * Declares the partner list screen's binding: a toolbar binding and two partner item bindings,
 * exposed as public fields. inflate and inflateWithComponent create the concrete binding by
 * inflating the layout.
 */
package partner.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding10.SimpleToolbarBinding;
import app.styles.TextIds;

public abstract class PartnerListBinding extends ViewDataBinding {
  public final PartnerItemBinding partnerItemFirst;

  public final PartnerItemBinding partnerItemSecond;

  public final SimpleToolbarBinding toolbarBinding;

  protected PartnerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PartnerItemBinding partnerItemFirst, PartnerItemBinding partnerItemSecond,
      SimpleToolbarBinding toolbarBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.partnerItemFirst = partnerItemFirst;
    this.partnerItemSecond = partnerItemSecond;
    this.toolbarBinding = toolbarBinding;
  }

  /**
   * Uses the component that DataBindingUtil holds as its default, so callers that pass no
   * component get the same behavior.
   */
  public static PartnerListBinding inflate(LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartnerListBinding inflateWithComponent(LayoutInflater inflater,
      Object component) {
    // Inflates the layout with id TextIds.BODY_TEXT with no parent and without attaching it, so
    // the caller must add the root view to a hierarchy.
    return ViewDataBinding.<PartnerListBinding>inflateInternal(inflater, TextIds.BODY_TEXT, null, false, component);
  }
}
