package br.com.miretec.onetimepassword;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding12.ActionsBindingImpl;
import app.databinding12.ContentBindingImpl;
import app.databinding12.FormBindingImpl;
import app.databinding12.ItemBindingImpl;
import app.databinding12.SearchInputBindingImpl;
import app.databinding12.SummaryBindingImpl;
import app.resources.ids8.LayoutIds;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps the six one-time-code layouts (the e-mail, phone and code screens and the three resend
 * sheets) to their binding classes by the root view's tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final SparseIntArray layoutIds = new SparseIntArray(6);

  static {
    layoutIds.put(LayoutIds.SEARCH_INPUT, 1);
    layoutIds.put(LayoutIds.FORM, 2);
    layoutIds.put(LayoutIds.CONTENT, 3);
    layoutIds.put(LayoutIds.SUMMARY, 4);
    layoutIds.put(LayoutIds.ACTIONS, 5);
    layoutIds.put(LayoutIds.ITEM, 6);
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
        case 1:
          if ("layout/otp_email_fragment_0".equals(tag)) return new SearchInputBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for otp_email_fragment is invalid. Received: " + tag);
        case 2:
          if ("layout/otp_input_code_fragment_0".equals(tag)) return new FormBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for otp_input_code_fragment is invalid. Received: " + tag);
        case 3:
          if ("layout/otp_phone_fragment_0".equals(tag)) return new ContentBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for otp_phone_fragment is invalid. Received: " + tag);
        case 4:
          if ("layout/otp_resend_email_code_bottom_sheet_0".equals(tag)) return new SummaryBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for otp_resend_email_code_bottom_sheet is invalid. Received: " + tag);
        case 5:
          if ("layout/otp_resend_phone_code_bottom_sheet_0".equals(tag)) return new ActionsBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for otp_resend_phone_code_bottom_sheet is invalid. Received: " + tag);
        case 6:
          if ("layout/otp_resend_phone_expired_code_bottom_sheet_0".equals(tag)) return new ItemBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for otp_resend_phone_expired_code_bottom_sheet is invalid. Received: " + tag);
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return localId == 0 ? "_all" : null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer id = InnerLayoutIdLookup.sKeys.get(tag);
    return id == null ? 0 : id;
  }

  private static class InnerLayoutIdLookup {
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/otp_email_fragment_0", LayoutIds.SEARCH_INPUT);
      sKeys.put("layout/otp_input_code_fragment_0", LayoutIds.FORM);
      sKeys.put("layout/otp_phone_fragment_0", LayoutIds.CONTENT);
      sKeys.put("layout/otp_resend_email_code_bottom_sheet_0", LayoutIds.SUMMARY);
      sKeys.put("layout/otp_resend_phone_code_bottom_sheet_0", LayoutIds.ACTIONS);
      sKeys.put("layout/otp_resend_phone_expired_code_bottom_sheet_0", LayoutIds.ITEM);
    }
  }
}
