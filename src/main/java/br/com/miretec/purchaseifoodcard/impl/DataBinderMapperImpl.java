/*
 * Maps seventeen layout resource ids from PurchaseDralaTecIds to view bindings and names seven
 * mappers this module depends on. layoutIndexes turns a resource id into a local index from 1 to
 * 17. getDataBinder then requires the root view's tag to equal that layout's tag string before it
 * returns a binding. Three layouts, auto redeem, chips and content, are also served by the View[]
 * overload, and the single-view overload wraps the view in a one-element array for the same three.
 * getLayoutId turns a tag string back into the resource id through InnerLayoutIdLookup.
 */
package br.com.miretec.purchaseifoodcard.impl;

import androidx.databinding.BindingsByName;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DependencyMappers;
import androidx.databinding.ViewDataBinding;

import app.databinding7.ImageConstraintBinding;

import purchasecardlayouts.PurchaseDralaTecIds;

import java.util.ArrayList;
import java.util.List;

/**
 * Every public method overrides DataBinderMapper. The two static tables are the only state; they
 * are filled once by static blocks and only read afterwards.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Indexes run from 1 to 17 with no gaps and no 0. SparseIntArray.get returns 0 for a missing id,
   * and getDataBinder reads 0 as an id this mapper does not own.
   */
  private static final int LAYOUT_IFOODCARDAUTOREDEEM = 1;

  private static final int LAYOUT_IFOODCARDAUTOREDEEMCHIPLAYOUT = 2;

  private static final int LAYOUT_IFOODCARDCHIPS = 3;

  private static final int LAYOUT_IFOODCARDCONFIRMDIALOG = 4;

  private static final int LAYOUT_IFOODCARDCONFIRMEDCUSTOMVALUESCONTAINER = 5;

  private static final int LAYOUT_IFOODCARDCONFIRMEDFRAGMENT = 6;

  private static final int LAYOUT_IFOODCARDCONTENT = 7;

  private static final int LAYOUT_IFOODCARDCUSTOMVALUEDIALOG = 8;

  private static final int LAYOUT_IFOODCARDHOWTORESCUEDIALOG = 9;

  private static final int LAYOUT_IFOODCARDPAYMENTMETHODDIALOG = 10;

  private static final int LAYOUT_IFOODCARDPERSONALIZATIONFRAGMENT = 11;

  private static final int LAYOUT_IFOODCARDPURCHASECONTAINER = 12;

  private static final int LAYOUT_IFOODCARDTHEMESCAROUSELITEM = 13;

  private static final int LAYOUT_IFOODCARDTHEMESFRAGMENT = 14;

  private static final int LAYOUT_IFOODCARDTHEMESITEM = 15;

  private static final int LAYOUT_IFOODCARDVALUEFRAGMENT = 16;

  private static final int LAYOUT_SINGLECHIPLAYOUT = 17;

  /**
   * Maps resource id to local index. Seventeen puts fill it, matching the capacity; the same count
   * sizes sKeys below.
   */
  private static final SparseIntArray layoutIndexes = new SparseIntArray(17);

  static {
    // If two PurchaseDralaTecIds fields held the same id, the later put would replace the earlier
    // index, and the replaced layout would never reach its case.
    layoutIndexes.put(PurchaseDralaTecIds.autoRedeem, LAYOUT_IFOODCARDAUTOREDEEM);
    layoutIndexes.put(PurchaseDralaTecIds.autoRedeemChipLayout, LAYOUT_IFOODCARDAUTOREDEEMCHIPLAYOUT);
    layoutIndexes.put(PurchaseDralaTecIds.chips, LAYOUT_IFOODCARDCHIPS);
    layoutIndexes.put(PurchaseDralaTecIds.confirmDialog, LAYOUT_IFOODCARDCONFIRMDIALOG);
    layoutIndexes.put(PurchaseDralaTecIds.confirmedCustomValuesContainer, LAYOUT_IFOODCARDCONFIRMEDCUSTOMVALUESCONTAINER);
    layoutIndexes.put(PurchaseDralaTecIds.confirmedFragment, LAYOUT_IFOODCARDCONFIRMEDFRAGMENT);
    layoutIndexes.put(PurchaseDralaTecIds.content, LAYOUT_IFOODCARDCONTENT);
    layoutIndexes.put(PurchaseDralaTecIds.customValueDialog, LAYOUT_IFOODCARDCUSTOMVALUEDIALOG);
    layoutIndexes.put(PurchaseDralaTecIds.howToRescueDialog, LAYOUT_IFOODCARDHOWTORESCUEDIALOG);
    layoutIndexes.put(PurchaseDralaTecIds.paymentMethodDialog, LAYOUT_IFOODCARDPAYMENTMETHODDIALOG);
    layoutIndexes.put(PurchaseDralaTecIds.personalizationFragment, LAYOUT_IFOODCARDPERSONALIZATIONFRAGMENT);
    layoutIndexes.put(PurchaseDralaTecIds.purchaseContainer, LAYOUT_IFOODCARDPURCHASECONTAINER);
    layoutIndexes.put(PurchaseDralaTecIds.themesCarouselItem, LAYOUT_IFOODCARDTHEMESCAROUSELITEM);
    layoutIndexes.put(PurchaseDralaTecIds.themesFragment, LAYOUT_IFOODCARDTHEMESFRAGMENT);
    layoutIndexes.put(PurchaseDralaTecIds.themesItem, LAYOUT_IFOODCARDTHEMESITEM);
    layoutIndexes.put(PurchaseDralaTecIds.valueFragment, LAYOUT_IFOODCARDVALUEFRAGMENT);
    layoutIndexes.put(PurchaseDralaTecIds.singleChipLayout, LAYOUT_SINGLECHIPLAYOUT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 7 equals the mappers added: the base adapters and navigation mappers as
    // instances, and five more by class name through DependencyMappers.add.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    DependencyMappers.add(result, "br.com.miretec.bindingadapters.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.core.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.custom.share.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.designsystem.DataBinderMapperImpl");
    result.add(new br.com.miretec.navigation.DataBinderMapperImpl());
    DependencyMappers.add(result, "br.com.miretec.webview.DataBinderMapperImpl");
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: the id of the themes item layout gives 15 and reaches the case that builds
    // ImageConstraintBinding, while an id from another module gives 0 and the method returns null.
    int localizedLayoutId = layoutIndexes.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for ids this mapper owns. A missing tag then throws RuntimeException
      // before any case runs.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case returns or throws, so no known index reaches the final return null. A tag for
      // another layout throws IllegalArgumentException that includes the received tag.
      switch(localizedLayoutId) {
        case  LAYOUT_IFOODCARDAUTOREDEEM: {
          if ("layout/ifood_card_auto_redeem_0".equals(tag)) {
            // For this layout, and for the chips and content layouts, the single view is wrapped
            // in a new one-element array. BindingsByName.create therefore receives the same
            // argument shape as from the View[] overload.
            return BindingsByName.create("app.databinding7.ChipGroupSectionBinding", component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for ifood_card_auto_redeem is invalid. Received: " + tag);
        }
        case  LAYOUT_IFOODCARDAUTOREDEEMCHIPLAYOUT: {
          if ("layout/ifood_card_auto_redeem_chip_layout_0".equals(tag)) {
            // This case and the rest, apart from chips and content, pass the view itself rather
            // than an array.
            return BindingsByName.create("app.databinding7.ChipClickBinding", component, view);
          }
          throw new IllegalArgumentException("The tag for ifood_card_auto_redeem_chip_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_IFOODCARDCHIPS: {
          if ("layout/ifood_card_chips_0".equals(tag)) {
            return BindingsByName.create("app.databinding7.PaymentChipsBindingImpl", component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for ifood_card_chips is invalid. Received: " + tag);
        }
        case  LAYOUT_IFOODCARDCONFIRMDIALOG: {
          if ("layout/ifood_card_confirm_dialog_0".equals(tag)) {
            return BindingsByName.create("app.databinding7.PaymentFormBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for ifood_card_confirm_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_IFOODCARDCONFIRMEDCUSTOMVALUESCONTAINER: {
          if ("layout/ifood_card_confirmed_custom_values_container_0".equals(tag)) {
            return BindingsByName.create("app.databinding7.PaymentItemBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for ifood_card_confirmed_custom_values_container is invalid. Received: " + tag);
        }
        case  LAYOUT_IFOODCARDCONFIRMEDFRAGMENT: {
          if ("layout/ifood_card_confirmed_fragment_0".equals(tag)) {
            return BindingsByName.create("app.databinding7.ConfirmationBinding", component, view);
          }
          throw new IllegalArgumentException("The tag for ifood_card_confirmed_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_IFOODCARDCONTENT: {
          if ("layout/ifood_card_content_0".equals(tag)) {
            return BindingsByName.create("app.databinding7.LottieStatusItemBinding", component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for ifood_card_content is invalid. Received: " + tag);
        }
        case  LAYOUT_IFOODCARDCUSTOMVALUEDIALOG: {
          if ("layout/ifood_card_custom_value_dialog_0".equals(tag)) {
            return BindingsByName.create("app.databinding7.TextFieldFormBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for ifood_card_custom_value_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_IFOODCARDHOWTORESCUEDIALOG: {
          if ("layout/ifood_card_how_to_rescue_dialog_0".equals(tag)) {
            return BindingsByName.create("app.databinding7.ButtonBarBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for ifood_card_how_to_rescue_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_IFOODCARDPAYMENTMETHODDIALOG: {
          if ("layout/ifood_card_payment_method_dialog_0".equals(tag)) {
            return BindingsByName.create("app.databinding7.ItemDetailBinding", component, view);
          }
          throw new IllegalArgumentException("The tag for ifood_card_payment_method_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_IFOODCARDPERSONALIZATIONFRAGMENT: {
          if ("layout/ifood_card_personalization_fragment_0".equals(tag)) {
            return BindingsByName.create("app.databinding7.RecyclerFormBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for ifood_card_personalization_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_IFOODCARDPURCHASECONTAINER: {
          if ("layout/ifood_card_purchase_container_0".equals(tag)) {
            return BindingsByName.create("app.databinding7.LoadingPagerBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for ifood_card_purchase_container is invalid. Received: " + tag);
        }
        case  LAYOUT_IFOODCARDTHEMESCAROUSELITEM: {
          if ("layout/ifood_card_themes_carousel_item_0".equals(tag)) {
            return BindingsByName.create("app.databinding7.CardImageBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for ifood_card_themes_carousel_item is invalid. Received: " + tag);
        }
        case  LAYOUT_IFOODCARDTHEMESFRAGMENT: {
          if ("layout/ifood_card_themes_fragment_0".equals(tag)) {
            return BindingsByName.create("app.databinding7.ConstraintRecyclerBinding", component, view);
          }
          throw new IllegalArgumentException("The tag for ifood_card_themes_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_IFOODCARDTHEMESITEM: {
          if ("layout/ifood_card_themes_item_0".equals(tag)) {
            // This is the only case in this overload that constructs its binding directly, with
            // ImageConstraintBinding, instead of by class name.
            return new ImageConstraintBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for ifood_card_themes_item is invalid. Received: " + tag);
        }
        case  LAYOUT_IFOODCARDVALUEFRAGMENT: {
          if ("layout/ifood_card_value_fragment_0".equals(tag)) {
            return BindingsByName.create("app.databinding7.PaymentCardBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for ifood_card_value_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SINGLECHIPLAYOUT: {
          if ("layout/single_chip_layout_0".equals(tag)) {
            return BindingsByName.create("app.databinding7.ChipBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for single_chip_layout is invalid. Received: " + tag);
        }
      }
    }
    // This is reached only for ids absent from layoutIndexes.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIndexes.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked here; the other views in the array are not examined
      // by this method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only three of the seventeen indexes have cases here. A known id without one, such as the
      // custom value dialog at index 8, skips the switch and returns null after its tag check.
      switch(localizedLayoutId) {
        case  LAYOUT_IFOODCARDAUTOREDEEM: {
          if ("layout/ifood_card_auto_redeem_0".equals(tag)) {
            // The array is passed on as given. For these three layouts both overloads end in the
            // same create call and differ only in whether the caller built the array or the
            // single-view overload wrapped one view.
            return BindingsByName.create("app.databinding7.ChipGroupSectionBinding", component, views);
          }
          throw new IllegalArgumentException("The tag for ifood_card_auto_redeem is invalid. Received: " + tag);
        }
        case  LAYOUT_IFOODCARDCHIPS: {
          if ("layout/ifood_card_chips_0".equals(tag)) {
            return BindingsByName.create("app.databinding7.PaymentChipsBindingImpl", component, views);
          }
          throw new IllegalArgumentException("The tag for ifood_card_chips is invalid. Received: " + tag);
        }
        case  LAYOUT_IFOODCARDCONTENT: {
          if ("layout/ifood_card_content_0".equals(tag)) {
            return BindingsByName.create("app.databinding7.LottieStatusItemBinding", component, views);
          }
          throw new IllegalArgumentException("The tag for ifood_card_content is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Id 0 is named "_all"; any other id returns null.
    return localId == 0 ? "_all" : null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without initializing the lookup class.
    if (tag == null) {
      return 0;
    }
    // The first access here initializes InnerLayoutIdLookup. A tag that is not one of the
    // seventeen keys returns 0; a known tag is unboxed to its resource id.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * The reverse of layoutIndexes: each tag string that getDataBinder accepts, keyed to the
   * resource id that layoutIndexes is keyed by. A tag accepted in getDataBinder but left out here
   * would still bind, but getLayoutId would return 0 for it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The initial capacity of 17 gives one slot per put below.
     */
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(17);

    static {
      sKeys.put("layout/ifood_card_auto_redeem_0", PurchaseDralaTecIds.autoRedeem);
      sKeys.put("layout/ifood_card_auto_redeem_chip_layout_0", PurchaseDralaTecIds.autoRedeemChipLayout);
      sKeys.put("layout/ifood_card_chips_0", PurchaseDralaTecIds.chips);
      sKeys.put("layout/ifood_card_confirm_dialog_0", PurchaseDralaTecIds.confirmDialog);
      sKeys.put("layout/ifood_card_confirmed_custom_values_container_0", PurchaseDralaTecIds.confirmedCustomValuesContainer);
      sKeys.put("layout/ifood_card_confirmed_fragment_0", PurchaseDralaTecIds.confirmedFragment);
      sKeys.put("layout/ifood_card_content_0", PurchaseDralaTecIds.content);
      sKeys.put("layout/ifood_card_custom_value_dialog_0", PurchaseDralaTecIds.customValueDialog);
      sKeys.put("layout/ifood_card_how_to_rescue_dialog_0", PurchaseDralaTecIds.howToRescueDialog);
      sKeys.put("layout/ifood_card_payment_method_dialog_0", PurchaseDralaTecIds.paymentMethodDialog);
      sKeys.put("layout/ifood_card_personalization_fragment_0", PurchaseDralaTecIds.personalizationFragment);
      sKeys.put("layout/ifood_card_purchase_container_0", PurchaseDralaTecIds.purchaseContainer);
      sKeys.put("layout/ifood_card_themes_carousel_item_0", PurchaseDralaTecIds.themesCarouselItem);
      sKeys.put("layout/ifood_card_themes_fragment_0", PurchaseDralaTecIds.themesFragment);
      sKeys.put("layout/ifood_card_themes_item_0", PurchaseDralaTecIds.themesItem);
      sKeys.put("layout/ifood_card_value_fragment_0", PurchaseDralaTecIds.valueFragment);
      sKeys.put("layout/single_chip_layout_0", PurchaseDralaTecIds.singleChipLayout);
    }
  }
}
