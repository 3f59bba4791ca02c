package br.com.miretec.donatiion;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.databinding3.DonationFragmentBindingImpl;
import app.databinding3.SubmitBarBinding;
import app.databinding3.WebViewBinding;
import app.resources.ids2.DonationLayoutIds;

/**
 * Maps the donation module's layouts to their bindings, checking the tag on each layout's root view.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_DONATIONFRAGMENT = 1;

  private static final int LAYOUT_DONATIONWEBVIEW = 2;

  private static final int LAYOUT_DONATIONSUBMITBAR = 3;

  private static final SparseIntArray layoutIds = new SparseIntArray(3);

  static {
    layoutIds.put(DonationLayoutIds.donationFragment, LAYOUT_DONATIONFRAGMENT);
    layoutIds.put(DonationLayoutIds.donationWebView, LAYOUT_DONATIONWEBVIEW);
    layoutIds.put(DonationLayoutIds.donationSubmitBar, LAYOUT_DONATIONSUBMITBAR);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case LAYOUT_DONATIONFRAGMENT: {
          if ("layout/donation_fragment_0".equals(tag)) {
            return new DonationFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for donation_fragment is invalid. Received: " + tag);
        }
        case LAYOUT_DONATIONWEBVIEW: {
          if ("layout/donation_web_view_0".equals(tag)) {
            return new WebViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for donation_web_view is invalid. Received: " + tag);
        }
        case LAYOUT_DONATIONSUBMITBAR: {
          if ("layout/donation_submit_bar_0".equals(tag)) {
            return new SubmitBarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for donation_submit_bar is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if (views == null || views.length == 0) {
      return null;
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return localId == 0 ? "_all" : null;
  }

  private static class InnerLayoutIdLookup {
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/donation_fragment_0", DonationLayoutIds.donationFragment);
      sKeys.put("layout/donation_web_view_0", DonationLayoutIds.donationWebView);
      sKeys.put("layout/donation_submit_bar_0", DonationLayoutIds.donationSubmitBar);
    }
  }
}
