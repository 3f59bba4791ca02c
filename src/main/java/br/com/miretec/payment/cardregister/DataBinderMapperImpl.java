package br.com.miretec.payment.cardregister;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DependencyMappers;
import androidx.databinding.ViewDataBinding;

import app.ui.binding15.IconTextFieldBindingImpl;
import app.ui.binding15.InputBindingImpl;
import app.ui.binding15.ItemBindingImpl;
import app.ui.binding15.ScreenBindingImpl;
import app.ui.binding15.TextFieldAltBindingImpl;
import app.ui.binding15.TextFieldBindingImpl;
import app.ui.binding15.TextFieldBindingImpl2;
import app.ui.binding15.TextFieldVariantBindingImpl;

import br.com.miretec.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the card register module's layouts (the screen, its six step fields and the secure code
 * sheet) to their bindings; any other layout id yields null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_CARDREGISTERFRAGMENT = 1;
  private static final int LAYOUT_ICONTEXTFIELD = 2;
  private static final int LAYOUT_INPUTFIELD = 3;
  private static final int LAYOUT_INPUTLAYOUT = 4;
  private static final int LAYOUT_ITEMROW = 5;
  private static final int LAYOUT_NAMETEXTFIELD = 6;
  private static final int LAYOUT_TEXTFIELD = 7;
  private static final int LAYOUT_TEXTFIELDALT = 8;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_register_fragment, LAYOUT_CARDREGISTERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.icon_text_field, LAYOUT_ICONTEXTFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.input_field, LAYOUT_INPUTFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.input_layout, LAYOUT_INPUTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_row, LAYOUT_ITEMROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.name_text_field, LAYOUT_NAMETEXTFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.text_field, LAYOUT_TEXTFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.text_field_alt, LAYOUT_TEXTFIELDALT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    DependencyMappers.add(result, "br.com.miretec.core.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.designsystem.DataBinderMapperImpl");
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case LAYOUT_CARDREGISTERFRAGMENT:
          if ("layout/card_register_fragment_0".equals(tag)) {
            return new ScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_register_fragment is invalid. Received: " + tag);
        case LAYOUT_ICONTEXTFIELD:
          if ("layout/icon_text_field_0".equals(tag)) {
            return new IconTextFieldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for icon_text_field is invalid. Received: " + tag);
        case LAYOUT_INPUTFIELD:
          if ("layout/input_field_0".equals(tag)) {
            return new TextFieldBindingImpl2(component, view);
          }
          throw new IllegalArgumentException("The tag for input_field is invalid. Received: " + tag);
        case LAYOUT_INPUTLAYOUT:
          if ("layout/input_layout_0".equals(tag)) {
            return new InputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for input_layout is invalid. Received: " + tag);
        case LAYOUT_ITEMROW:
          if ("layout/item_row_0".equals(tag)) {
            return new ItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_row is invalid. Received: " + tag);
        case LAYOUT_NAMETEXTFIELD:
          if ("layout/name_text_field_0".equals(tag)) {
            return new TextFieldAltBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for name_text_field is invalid. Received: " + tag);
        case LAYOUT_TEXTFIELD:
          if ("layout/text_field_0".equals(tag)) {
            return new TextFieldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for text_field is invalid. Received: " + tag);
        case LAYOUT_TEXTFIELDALT:
          if ("layout/text_field_alt_0".equals(tag)) {
            return new TextFieldVariantBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for text_field_alt is invalid. Received: " + tag);
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // None of these layouts has a merge root.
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
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/card_register_fragment_0", R.layout.card_register_fragment);
      sKeys.put("layout/icon_text_field_0", R.layout.icon_text_field);
      sKeys.put("layout/input_field_0", R.layout.input_field);
      sKeys.put("layout/input_layout_0", R.layout.input_layout);
      sKeys.put("layout/item_row_0", R.layout.item_row);
      sKeys.put("layout/name_text_field_0", R.layout.name_text_field);
      sKeys.put("layout/text_field_0", R.layout.text_field);
      sKeys.put("layout/text_field_alt_0", R.layout.text_field_alt);
    }
  }
}
