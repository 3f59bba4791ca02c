/*
 * Connects eleven merchant profile layouts to their data bindings and lists the eleven mappers
 * this one depends on. getLayoutId maps a root view tag to its BindingLayouts id through a static
 * HashMap. getDataBinder maps that id to a local case from 1 to 11 through a SparseIntArray, then
 * requires the exact tag for that case before building the binding. Eight cases obtain the binding
 * through BindingsByName by class name and three call a constructor directly.
 */
package br.com.miretec.merchant.profile.impl;

import androidx.databinding.BindingsByName;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DependencyMappers;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding11.FlexChipsBindingImpl;
import app.databinding11.FlexViewBindingImpl;
import app.databinding11.IconTextBindingImpl;

import app.resources.ids11.BindingLayouts;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local case numbers run 1 to 11 in alphabetical order of the layout names; 0 is left out
     * because SparseIntArray.get returns it for a missing key.
     */
    private static final int LAYOUT_FRAGMENTMERCHANTLEGALINFORMATION = 1;

    private static final int LAYOUT_FRAGMENTMERCHANTPROFILE = 2;

    private static final int LAYOUT_FRAGMENTMERCHANTPROFILEABOUT = 3;

    private static final int LAYOUT_MERCHANTOPENINGHOURSEVIDENCEITEM = 4;

    private static final int LAYOUT_MERCHANTOPENINGHOURSFRAGMENT = 5;

    private static final int LAYOUT_MERCHANTOPENINGHOURSLISTITEM = 6;

    private static final int LAYOUT_MERCHANTPAYMENTGROUP = 7;

    private static final int LAYOUT_MERCHANTPAYMENTITEM = 8;

    private static final int LAYOUT_MERCHANTPAYMENTSECTION = 9;

    private static final int LAYOUT_MERCHANTPROFILEPAYMENTFRAGMENT = 10;

    private static final int LAYOUT_MERCHANTPROFILETOOLBAR = 11;

    /**
     * Capacity 11 matches the eleven entries below. Adding a layout needs a new constant, an entry
     * here, a case in getDataBinder and a tag key in InnerLayoutIdLookup, all using the same tag
     * string.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(BindingLayouts.FRAGMENT_MERCHANT_LEGAL_INFORMATION, LAYOUT_FRAGMENTMERCHANTLEGALINFORMATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(BindingLayouts.FRAGMENT_MERCHANT_PROFILE, LAYOUT_FRAGMENTMERCHANTPROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(BindingLayouts.FRAGMENT_MERCHANT_PROFILE_ABOUT, LAYOUT_FRAGMENTMERCHANTPROFILEABOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(BindingLayouts.MERCHANT_OPENING_HOURS_EVIDENCE_ITEM, LAYOUT_MERCHANTOPENINGHOURSEVIDENCEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(BindingLayouts.MERCHANT_OPENING_HOURS_FRAGMENT, LAYOUT_MERCHANTOPENINGHOURSFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(BindingLayouts.MERCHANT_OPENING_HOURS_LIST_ITEM, LAYOUT_MERCHANTOPENINGHOURSLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(BindingLayouts.MERCHANT_PAYMENT_GROUP, LAYOUT_MERCHANTPAYMENTGROUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(BindingLayouts.MERCHANT_PAYMENT_ITEM, LAYOUT_MERCHANTPAYMENTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(BindingLayouts.MERCHANT_PAYMENT_SECTION, LAYOUT_MERCHANTPAYMENTSECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(BindingLayouts.MERCHANT_PROFILE_PAYMENT_FRAGMENT, LAYOUT_MERCHANTPROFILEPAYMENTFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(BindingLayouts.MERCHANT_PROFILE_TOOLBAR, LAYOUT_MERCHANTPROFILETOOLBAR);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
            int layoutId) {
        // Example: BindingLayouts.MERCHANT_PAYMENT_ITEM gives 8, reaching the case that expects
        // "layout/merchant_payment_item_0" and constructs IconTextBindingImpl; an id not in the
        // table gives 0 and the method returns null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts one exact tag string. A non-null tag that differs, such as one
            // from another layout passed with this id, throws IllegalArgumentException naming the
            // expected layout and the tag received.
            switch(localizedLayoutId) {
                case  LAYOUT_FRAGMENTMERCHANTLEGALINFORMATION: {
                    if("layout/fragment_merchant_legal_information_0".equals(tag)) {
                        return BindingsByName.create("app.databinding11.ValreDexBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_merchant_legal_information is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMERCHANTPROFILE: {
                    if("layout/fragment_merchant_profile_0".equals(tag)) {
                        return BindingsByName.create("app.databinding11.MerchantPageBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_merchant_profile is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMERCHANTPROFILEABOUT: {
                    if("layout/fragment_merchant_profile_about_0".equals(tag)) {
                        return BindingsByName.create("app.databinding11.MerchantInfoCardBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_merchant_profile_about is invalid. Received: " + tag);
                }
                case  LAYOUT_MERCHANTOPENINGHOURSEVIDENCEITEM: {
                    if("layout/merchant_opening_hours_evidence_item_0".equals(tag)) {
                        return BindingsByName.create("app.databinding11.InfoRowBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for merchant_opening_hours_evidence_item is invalid. Received: " + tag);
                }
                case  LAYOUT_MERCHANTOPENINGHOURSFRAGMENT: {
                    if("layout/merchant_opening_hours_fragment_0".equals(tag)) {
                        return BindingsByName.create("app.databinding11.LoadingListBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for merchant_opening_hours_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_MERCHANTOPENINGHOURSLISTITEM: {
                    if("layout/merchant_opening_hours_list_item_0".equals(tag)) {
                        return BindingsByName.create("app.databinding11.CommonErrorStateBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for merchant_opening_hours_list_item is invalid. Received: " + tag);
                }
                // The three payment layouts, group, item and section, are the only cases here that
                // construct their binding directly instead of going through BindingsByName.
                case  LAYOUT_MERCHANTPAYMENTGROUP: {
                    if("layout/merchant_payment_group_0".equals(tag)) {
                        return new FlexChipsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for merchant_payment_group is invalid. Received: " + tag);
                }
                case  LAYOUT_MERCHANTPAYMENTITEM: {
                    if("layout/merchant_payment_item_0".equals(tag)) {
                        return new IconTextBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for merchant_payment_item is invalid. Received: " + tag);
                }
                case  LAYOUT_MERCHANTPAYMENTSECTION: {
                    if("layout/merchant_payment_section_0".equals(tag)) {
                        return new FlexViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for merchant_payment_section is invalid. Received: " + tag);
                }
                case  LAYOUT_MERCHANTPROFILEPAYMENTFRAGMENT: {
                    if("layout/merchant_profile_payment_fragment_0".equals(tag)) {
                        return BindingsByName.create("app.databinding11.LoadingStateBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for merchant_profile_payment_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_MERCHANTPROFILETOOLBAR: {
                    if("layout/merchant_profile_toolbar_0".equals(tag)) {
                        return BindingsByName.create("app.databinding11.AnimatedCardBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for merchant_profile_toolbar is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when layoutId is absent from INTERNAL_LAYOUT_ID_LOOKUP; every known id
        // either returns a binding or throws.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component,
            View[] views, int layoutId) {
        // Do nothing, this doesn't support multi views
        if (views == null || views.length == 0) {
            return null;
        }
        // Check for a tag on the first view only
        if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
            if (views[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Null comes back for every input, even a known layout whose first view has a tag; only an
        // untagged first view changes the outcome, by throwing.
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Eleven entries fill this capacity: the base adapters and navigation mappers are
        // constructed here and the other nine are added by class name through DependencyMappers.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        DependencyMappers.add(result, "br.com.melvono.ui.toolkit.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.cardstackplatform.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.catalogitem.android.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.core.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.designsystem.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.nortalin.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.merchant.DataBinderMapperImpl");
        result.add(new br.com.miretec.navigation.DataBinderMapperImpl());
        DependencyMappers.add(result, "br.com.miretec.reputation.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.restaurantreview.DataBinderMapperImpl");
        return result;
    }

  @Override
  public String convertBrIdToString(int localId) {
    // Only BR id 0 has a name, "_all"; every other id gives null.
    return localId == 0 ? "_all" : null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Example: "layout/merchant_profile_toolbar_0" gives BindingLayouts.MERCHANT_PROFILE_TOOLBAR,
    // which getDataBinder maps to case 11; a tag ending in "_1" is not a key here and gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Its static map is filled on the first getLayoutId call with a non-null tag, since a nested
   * class initializes on first use rather than with the outer class.
   */
  private static class InnerLayoutIdLookup {
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(11);

    static {
      // Each key must match, character for character, the tag tested in the corresponding
      // getDataBinder case, or a tag resolved here would then fail there with
      // IllegalArgumentException.
      sKeys.put("layout/fragment_merchant_legal_information_0", BindingLayouts.FRAGMENT_MERCHANT_LEGAL_INFORMATION);
      sKeys.put("layout/fragment_merchant_profile_0", BindingLayouts.FRAGMENT_MERCHANT_PROFILE);
      sKeys.put("layout/fragment_merchant_profile_about_0", BindingLayouts.FRAGMENT_MERCHANT_PROFILE_ABOUT);
      sKeys.put("layout/merchant_opening_hours_evidence_item_0", BindingLayouts.MERCHANT_OPENING_HOURS_EVIDENCE_ITEM);
      sKeys.put("layout/merchant_opening_hours_fragment_0", BindingLayouts.MERCHANT_OPENING_HOURS_FRAGMENT);
      sKeys.put("layout/merchant_opening_hours_list_item_0", BindingLayouts.MERCHANT_OPENING_HOURS_LIST_ITEM);
      sKeys.put("layout/merchant_payment_group_0", BindingLayouts.MERCHANT_PAYMENT_GROUP);
      sKeys.put("layout/merchant_payment_item_0", BindingLayouts.MERCHANT_PAYMENT_ITEM);
      sKeys.put("layout/merchant_payment_section_0", BindingLayouts.MERCHANT_PAYMENT_SECTION);
      sKeys.put("layout/merchant_profile_payment_fragment_0", BindingLayouts.MERCHANT_PROFILE_PAYMENT_FRAGMENT);
      sKeys.put("layout/merchant_profile_toolbar_0", BindingLayouts.MERCHANT_PROFILE_TOOLBAR);
    }
  }
}
