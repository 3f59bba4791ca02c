/*
 * Maps this module's order-detail layouts and their root-view tags to binding objects for Android
 * data binding. A static SparseIntArray turns each LayoutRes id into a local index from 1 to 27.
 * Both getDataBinder overloads branch on that index, check that the root tag is the expected
 * "layout/NAME_0" string, and build the binding either with a constructor or through
 * BindingsByName.create with a class-name string. getLayoutId goes the other way, from tag string
 * to LayoutRes id, through a lazily loaded HashMap. collectDependencies returns the other mappers
 * this one declares.
 */
package br.com.miretec.order.details.impl;

import androidx.databinding.BindingsByName;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DependencyMappers;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import resources.LayoutRes;

import app.ui.binding17.CompactHeaderBinding;
import app.ui.binding17.DeliveryBagItemBindingImpl;
import app.ui.binding17.FontIconRowBinding;
import app.ui.binding17.GuidelineTextBindingImpl;
import app.ui.binding17.HeaderBannerDetailBinding;
import app.ui.binding17.IconTextBindingImpl;
import app.ui.binding17.LoadingOverlayBindingImpl;
import app.ui.binding17.OrderSummaryBindingImpl;
import app.ui.binding17.ReplacementItemBindingImpl;
import app.ui.binding17.ReplacementOptionBinding;
import app.ui.binding17.TextBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Key is a LayoutRes id; value is a local index from 1 to 27, in the order of the puts below.
     * Values must stay positive and unique. SparseIntArray.get returns 0 for a missing key, and
     * both getDataBinder overloads read anything at or below 0 as a layout that is not this
     * module's.
     */
    private static final SparseIntArray layoutIds;

    static {
        // The capacity of 27 matches the 27 puts below. Adding a layout means adding a put here, a
        // branch in getDataBinder (and in the array overload if its binding takes a View array),
        // and a key in InnerLayoutIdLookup.
        SparseIntArray sparseIntArray = new SparseIntArray(27);
        layoutIds = sparseIntArray;
        sparseIntArray.put(LayoutRes.order_complement_item, 1);
        layoutIds.put(LayoutRes.order_detail_address, 2);
        layoutIds.put(LayoutRes.order_detail_cashback_help_dialog, 3);
        layoutIds.put(LayoutRes.order_detail_end_section, 4);
        layoutIds.put(LayoutRes.order_detail_fragment, 5);
        layoutIds.put(LayoutRes.order_detail_merchant_header, 6);
        layoutIds.put(LayoutRes.order_detail_payment_section_item, 7);
        layoutIds.put(LayoutRes.order_detail_payment_section_refund_item, 8);
        layoutIds.put(LayoutRes.order_detail_payment_section_title, 9);
        layoutIds.put(LayoutRes.order_detail_payment_view, 10);
        layoutIds.put(LayoutRes.order_detail_replacement_choice, 11);
        layoutIds.put(LayoutRes.order_detail_single_payment_description, 12);
        layoutIds.put(LayoutRes.order_detail_status, 13);
        layoutIds.put(LayoutRes.order_detail_summary_section_item, 14);
        layoutIds.put(LayoutRes.order_detail_summary_section_title_item, 15);
        layoutIds.put(LayoutRes.order_detail_toolbar, 16);
        layoutIds.put(LayoutRes.order_evaluate_component, 17);
        layoutIds.put(LayoutRes.order_evaluation_expired_component, 18);
        layoutIds.put(LayoutRes.order_item, 19);
        layoutIds.put(LayoutRes.order_item_header, 20);
        layoutIds.put(LayoutRes.order_item_logo, 21);
        layoutIds.put(LayoutRes.order_item_removed, 22);
        layoutIds.put(LayoutRes.order_item_updated, 23);
        layoutIds.put(LayoutRes.order_original_status, 24);
        layoutIds.put(LayoutRes.section_order_items, 25);
        layoutIds.put(LayoutRes.section_patched_items, 26);
        // section_refund_items takes 27, the highest index; the dispatch chain in getDataBinder
        // returns null for any index past 27.
        layoutIds.put(LayoutRes.section_refund_items, 27);
    }

    @Override // androidx.databinding.DataBinderMapper
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 19 equals the number of entries added below. Two mappers are constructed
        // directly. The other seventeen are passed to DependencyMappers.add as fully qualified
        // class-name strings, so those classes are named only as text and a renamed class is not
        // caught at compile time here.
        ArrayList arrayList = new ArrayList(19);
        // Constructed directly, so the androidx base adapters mapper must be on the classpath when
        // this class is compiled.
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        DependencyMappers.add(arrayList, "br.com.melvono.ui.toolkit.DataBinderMapperImpl");
        DependencyMappers.add(arrayList, "br.com.miretec.bindingadapters.DataBinderMapperImpl");
        DependencyMappers.add(arrayList, "br.com.miretec.catalogitem.android.DataBinderMapperImpl");
        DependencyMappers.add(arrayList, "br.com.miretec.core.DataBinderMapperImpl");
        DependencyMappers.add(arrayList, "br.com.miretec.designsystem.DataBinderMapperImpl");
        DependencyMappers.add(arrayList, "br.com.miretec.discovery.legacy.DataBinderMapperImpl");
        DependencyMappers.add(arrayList, "br.com.miretec.driverinfo.publ.DataBinderMapperImpl");
        DependencyMappers.add(arrayList, "br.com.miretec.filter.api.DataBinderMapperImpl");
        DependencyMappers.add(arrayList, "br.com.miretec.merchant.menu.legacy.DataBinderMapperImpl");
        // The second directly constructed entry; like the first, it is a hard type reference
        // rather than a string.
        arrayList.add(new br.com.miretec.navigation.DataBinderMapperImpl());
        DependencyMappers.add(arrayList, "br.com.miretec.order.delivery.commons.DataBinderMapperImpl");
        // This names br.com.miretec.order.details.DataBinderMapperImpl, a different package from
        // this class's impl package, so the list does not contain this class itself.
        DependencyMappers.add(arrayList, "br.com.miretec.order.details.DataBinderMapperImpl");
        DependencyMappers.add(arrayList, "br.com.miretec.order.list.DataBinderMapperImpl");
        DependencyMappers.add(arrayList, "br.com.miretec.reorder.DataBinderMapperImpl");
        DependencyMappers.add(arrayList, "br.com.miretec.repository.DataBinderMapperImpl");
        DependencyMappers.add(arrayList, "br.com.miretec.tip.android.DataBinderMapperImpl");
        DependencyMappers.add(arrayList, "br.com.miretec.waiting.DataBinderMapperImpl");
        DependencyMappers.add(arrayList, "br.com.miretec.webview.DataBinderMapperImpl");
        return arrayList;
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int i) {
        // Translate the LayoutRes id i into the local index. An id missing from layoutIds yields
        // 0, and any value at or below 0 returns null, meaning the layout is not one of this
        // module's.
        int mappedId = layoutIds.get(i);
        if (mappedId <= 0) {
            return null;
        }
        // The tag is read only after the id check. Views of foreign layouts therefore return null
        // even without a tag, while a missing tag on a known layout throws instead of returning
        // null.
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        } else if (mappedId != 1) {
            if (mappedId != 2) {
                if (mappedId != 3) {
                    if (mappedId != 4) {
                        if (mappedId != 5) {
                            if (mappedId != 6) {
                                if (mappedId != 7) {
                                    if (mappedId != 8) {
                                        if (mappedId != 9) {
                                            if (mappedId != 10) {
                                                if (mappedId != 11) {
                                                    if (mappedId != 12) {
                                                        if (mappedId != 13) {
                                                            if (mappedId != 14) {
                                                                if (mappedId != 15) {
                                                                    if (mappedId != 16) {
                                                                        if (mappedId != 17) {
                                                                            if (mappedId != 18) {
                                                                                if (mappedId != 19) {
                                                                                    if (mappedId != 20) {
                                                                                        if (mappedId != 21) {
                                                                                            if (mappedId != 22) {
                                                                                                if (mappedId != 23) {
                                                                                                    if (mappedId != 24) {
                                                                                                        if (mappedId != 25) {
                                                                                                            if (mappedId != 26) {
                                                                                                                if (mappedId != 27) {
                                                                                                                    // Reached only for an index above 27, which
                                                                                                                    // layoutIds never holds; the result is null, the
                                                                                                                    // same as for an unknown layout.
                                                                                                                    return null;
                                                                                                                }
                                                                                                                // Index 27, section_refund_items. The binding comes
                                                                                                                // from BindingsByName.create with its class name as
                                                                                                                // a string, not from a constructor. Several branches
                                                                                                                // below follow the same pattern; only the directly
                                                                                                                // constructed classes appear in the imports.
                                                                                                                if ("layout/section_refund_items_0".equals(tag)) {
                                                                                                                    return BindingsByName.create("app.ui.binding17.ImageTextBindingImpl", dataBindingComponent, view);
                                                                                                                }
                                                                                                                // A known layout whose root carries any other tag
                                                                                                                // value is rejected with an exception naming the
                                                                                                                // layout and the tag received. It never falls back
                                                                                                                // to null.
                                                                                                                throw new IllegalArgumentException("The tag for section_refund_items is invalid. Received: " + tag);
                                                                                                            } else if ("layout/section_patched_items_0".equals(tag)) {
                                                                                                                // Index 26, section_patched_items, is built directly
                                                                                                                // as ReplacementItemBindingImpl from the single
                                                                                                                // view.
                                                                                                                return new ReplacementItemBindingImpl(dataBindingComponent, view);
                                                                                                            } else {
                                                                                                                throw new IllegalArgumentException("The tag for section_patched_items is invalid. Received: " + tag);
                                                                                                            }
                                                                                                        } else if ("layout/section_order_items_0".equals(tag)) {
                                                                                                            // Index 25, section_order_items, is built directly
                                                                                                            // as DeliveryBagItemBindingImpl.
                                                                                                            return new DeliveryBagItemBindingImpl(dataBindingComponent, view);
                                                                                                        } else {
                                                                                                            throw new IllegalArgumentException("The tag for section_order_items is invalid. Received: " + tag);
                                                                                                        }
                                                                                                    } else if ("layout/order_original_status_0".equals(tag)) {
                                                                                                        // Index 24, order_original_status, is looked up by
                                                                                                        // name as OrderStatusRemovedBinding.
                                                                                                        return BindingsByName.create("app.ui.binding17.OrderStatusRemovedBinding", dataBindingComponent, view);
                                                                                                    } else {
                                                                                                        throw new IllegalArgumentException("The tag for order_original_status is invalid. Received: " + tag);
                                                                                                    }
                                                                                                } else if ("layout/order_item_updated_0".equals(tag)) {
                                                                                                    // Index 23, order_item_updated, is looked up by name
                                                                                                    // as OrderListItemBinding.
                                                                                                    return BindingsByName.create("app.ui.binding17.OrderListItemBinding", dataBindingComponent, view);
                                                                                                } else {
                                                                                                    throw new IllegalArgumentException("The tag for order_item_updated is invalid. Received: " + tag);
                                                                                                }
                                                                                            } else if ("layout/order_item_removed_0".equals(tag)) {
                                                                                                // Index 22, order_item_removed, is looked up by name
                                                                                                // as OrderItemDetailBinding.
                                                                                                return BindingsByName.create("app.ui.binding17.OrderItemDetailBinding", dataBindingComponent, view);
                                                                                            } else {
                                                                                                throw new IllegalArgumentException("The tag for order_item_removed is invalid. Received: " + tag);
                                                                                            }
                                                                                        } else if ("layout/order_item_logo_0".equals(tag)) {
                                                                                            // Index 21, order_item_logo, is looked up by name as
                                                                                            // CardHeaderBinding.
                                                                                            return BindingsByName.create("app.ui.binding17.CardHeaderBinding", dataBindingComponent, view);
                                                                                        } else {
                                                                                            throw new IllegalArgumentException("The tag for order_item_logo is invalid. Received: " + tag);
                                                                                        }
                                                                                    } else if ("layout/order_item_header_0".equals(tag)) {
                                                                                        // Index 20, order_item_header, is looked up by name
                                                                                        // as DishItemBinding.
                                                                                        return BindingsByName.create("app.ui.binding17.DishItemBinding", dataBindingComponent, view);
                                                                                    } else {
                                                                                        throw new IllegalArgumentException("The tag for order_item_header is invalid. Received: " + tag);
                                                                                    }
                                                                                } else if ("layout/order_item_0".equals(tag)) {
                                                                                    return BindingsByName.create("app.ui.binding17.OrderItemBinding", dataBindingComponent, view);
                                                                                } else {
                                                                                    throw new IllegalArgumentException("The tag for order_item is invalid. Received: " + tag);
                                                                                }
                                                                            } else if ("layout/order_evaluation_expired_component_0".equals(tag)) {
                                                                                // Index 18, order_evaluation_expired_component, is
                                                                                // looked up by name as CardTextBinding.
                                                                                return BindingsByName.create("app.ui.binding17.CardTextBinding", dataBindingComponent, view);
                                                                            } else {
                                                                                throw new IllegalArgumentException("The tag for order_evaluation_expired_component is invalid. Received: " + tag);
                                                                            }
                                                                        } else if ("layout/order_evaluate_component_0".equals(tag)) {
                                                                            // Index 17, order_evaluate_component, is looked up
                                                                            // by name as RatingItemBindingImpl.
                                                                            return BindingsByName.create("app.ui.binding17.RatingItemBindingImpl", dataBindingComponent, view);
                                                                        } else {
                                                                            throw new IllegalArgumentException("The tag for order_evaluate_component is invalid. Received: " + tag);
                                                                        }
                                                                    } else if ("layout/order_detail_toolbar_0".equals(tag)) {
                                                                        // Index 16, order_detail_toolbar, is looked up by
                                                                        // name as ImageConstraintBindingImpl.
                                                                        return BindingsByName.create("app.ui.binding17.ImageConstraintBindingImpl", dataBindingComponent, view);
                                                                    } else {
                                                                        throw new IllegalArgumentException("The tag for order_detail_toolbar is invalid. Received: " + tag);
                                                                    }
                                                                } else if ("layout/order_detail_summary_section_title_item_0".equals(tag)) {
                                                                    // Indices 15 and 14, the two summary section
                                                                    // layouts, are built directly as TextBindingImpl and
                                                                    // IconTextBindingImpl.
                                                                    return new TextBindingImpl(dataBindingComponent, view);
                                                                } else {
                                                                    throw new IllegalArgumentException("The tag for order_detail_summary_section_title_item is invalid. Received: " + tag);
                                                                }
                                                            } else if ("layout/order_detail_summary_section_item_0".equals(tag)) {
                                                                return new IconTextBindingImpl(dataBindingComponent, view);
                                                            } else {
                                                                throw new IllegalArgumentException("The tag for order_detail_summary_section_item is invalid. Received: " + tag);
                                                            }
                                                        } else if ("layout/order_detail_status_0".equals(tag)) {
                                                            // Index 13 wraps the single view in a one-element
                                                            // array because LoadingOverlayBindingImpl is built
                                                            // from a View array. The array overload below builds
                                                            // the same class for this index. 13 is one of the
                                                            // four indices (2, 6, 11, 13) that take a View array
                                                            // here, and the only ones the array overload binds.
                                                            return new LoadingOverlayBindingImpl(dataBindingComponent, new View[]{view});
                                                        } else {
                                                            throw new IllegalArgumentException("The tag for order_detail_status is invalid. Received: " + tag);
                                                        }
                                                    } else if ("layout/order_detail_single_payment_description_0".equals(tag)) {
                                                        // Index 12, order_detail_single_payment_description,
                                                        // is built directly as OrderSummaryBindingImpl.
                                                        return new OrderSummaryBindingImpl(dataBindingComponent, view);
                                                    } else {
                                                        throw new IllegalArgumentException("The tag for order_detail_single_payment_description is invalid. Received: " + tag);
                                                    }
                                                } else if ("layout/order_detail_replacement_choice_0".equals(tag)) {
                                                    // Index 11 likewise wraps the view in a one-element
                                                    // array, since ReplacementOptionBinding is built
                                                    // from a View array.
                                                    return new ReplacementOptionBinding(dataBindingComponent, new View[]{view});
                                                } else {
                                                    throw new IllegalArgumentException("The tag for order_detail_replacement_choice is invalid. Received: " + tag);
                                                }
                                            } else if ("layout/order_detail_payment_view_0".equals(tag)) {
                                                // Index 10, order_detail_payment_view, is looked up
                                                // by name as ShoppingListBinding.
                                                return BindingsByName.create("app.ui.binding17.ShoppingListBinding", dataBindingComponent, view);
                                            } else {
                                                throw new IllegalArgumentException("The tag for order_detail_payment_view is invalid. Received: " + tag);
                                            }
                                        } else if ("layout/order_detail_payment_section_title_0".equals(tag)) {
                                            // Indices 9, 8 and 7, the payment section layouts, are
                                            // built directly as HeaderBannerDetailBinding,
                                            // FontIconRowBinding and CompactHeaderBinding.
                                            return new HeaderBannerDetailBinding(dataBindingComponent, view);
                                        } else {
                                            throw new IllegalArgumentException("The tag for order_detail_payment_section_title is invalid. Received: " + tag);
                                        }
                                    } else if ("layout/order_detail_payment_section_refund_item_0".equals(tag)) {
                                        return new FontIconRowBinding(dataBindingComponent, view);
                                    } else {
                                        throw new IllegalArgumentException("The tag for order_detail_payment_section_refund_item is invalid. Received: " + tag);
                                    }
                                } else if ("layout/order_detail_payment_section_item_0".equals(tag)) {
                                    return new CompactHeaderBinding(dataBindingComponent, view);
                                } else {
                                    throw new IllegalArgumentException("The tag for order_detail_payment_section_item is invalid. Received: " + tag);
                                }
                            } else if ("layout/order_detail_merchant_header_0".equals(tag)) {
                                // Index 6 passes a one-element View array to
                                // BindingsByName.create, unlike the name lookups above, which pass
                                // the single view.
                                return BindingsByName.create("app.ui.binding17.OrderSummaryBinding", dataBindingComponent, new View[]{view});
                            } else {
                                throw new IllegalArgumentException("The tag for order_detail_merchant_header is invalid. Received: " + tag);
                            }
                        } else if ("layout/order_detail_fragment_0".equals(tag)) {
                            // Index 5, order_detail_fragment, is looked up by name as
                            // OrderDetailBindingImpl.
                            return BindingsByName.create("app.ui.binding17.OrderDetailBindingImpl", dataBindingComponent, view);
                        } else {
                            throw new IllegalArgumentException("The tag for order_detail_fragment is invalid. Received: " + tag);
                        }
                    } else if ("layout/order_detail_end_section_0".equals(tag)) {
                        // Indices 4 and 3 are looked up by name as OrderEvaluationBinding and
                        // ScrollLayoutBindingImpl.
                        return BindingsByName.create("app.ui.binding17.OrderEvaluationBinding", dataBindingComponent, view);
                    } else {
                        throw new IllegalArgumentException("The tag for order_detail_end_section is invalid. Received: " + tag);
                    }
                } else if ("layout/order_detail_cashback_help_dialog_0".equals(tag)) {
                    return BindingsByName.create("app.ui.binding17.ScrollLayoutBindingImpl", dataBindingComponent, view);
                } else {
                    throw new IllegalArgumentException("The tag for order_detail_cashback_help_dialog is invalid. Received: " + tag);
                }
            } else if ("layout/order_detail_address_0".equals(tag)) {
                // Index 2 also passes a one-element View array to BindingsByName.create, matching
                // how the array overload builds this layout.
                return BindingsByName.create("app.ui.binding17.GroupBindingImpl", dataBindingComponent, new View[]{view});
            } else {
                throw new IllegalArgumentException("The tag for order_detail_address is invalid. Received: " + tag);
            }
        } else if ("layout/order_complement_item_0".equals(tag)) {
            // Index 1, order_complement_item, is the outermost else-if, reached as soon as the
            // first check "mappedId != 1" fails; it is built directly as GuidelineTextBindingImpl.
            return new GuidelineTextBindingImpl(dataBindingComponent, view);
        } else {
            throw new IllegalArgumentException("The tag for order_complement_item is invalid. Received: " + tag);
        }
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] viewArr, int i) {
        int mappedId;
        // A null or empty array returns null before the lookup. The assignment inside the
        // condition runs only when at least one view exists, so mappedId is set before it is read.
        if (viewArr == null || viewArr.length == 0 || (mappedId = layoutIds.get(i)) <= 0) {
            return null;
        }
        // Only the first view's tag is checked; the remaining views go to the binding as they are.
        Object tag = viewArr[0].getTag();
        // A null tag throws for any mapped index, even one this overload does not bind, because
        // this check comes before the dispatch on the index.
        if (tag != null) {
            if (mappedId != 2) {
                if (mappedId != 6) {
                    if (mappedId != 11) {
                        if (mappedId != 13) {
                            // Indices other than 2, 6, 11 and 13 return null here; those layouts
                            // are bound only by the single-view overload.
                            return null;
                        }
                        if ("layout/order_detail_status_0".equals(tag)) {
                            // The whole array is handed over, where the single-view overload
                            // builds a one-element array for the same class.
                            return new LoadingOverlayBindingImpl(dataBindingComponent, viewArr);
                        }
                        throw new IllegalArgumentException("The tag for order_detail_status is invalid. Received: " + tag);
                    } else if ("layout/order_detail_replacement_choice_0".equals(tag)) {
                        return new ReplacementOptionBinding(dataBindingComponent, viewArr);
                    } else {
                        throw new IllegalArgumentException("The tag for order_detail_replacement_choice is invalid. Received: " + tag);
                    }
                } else if ("layout/order_detail_merchant_header_0".equals(tag)) {
                    // Same class name as the single-view branch for index 6, now given every view
                    // in viewArr.
                    return BindingsByName.create("app.ui.binding17.OrderSummaryBinding", dataBindingComponent, viewArr);
                } else {
                    throw new IllegalArgumentException("The tag for order_detail_merchant_header is invalid. Received: " + tag);
                }
            } else if ("layout/order_detail_address_0".equals(tag)) {
                // Index 2 uses the same BindingsByName.create call as the single-view overload,
                // with the caller's array instead of a wrapped view.
                return BindingsByName.create("app.ui.binding17.GroupBindingImpl", dataBindingComponent, viewArr);
            } else {
                throw new IllegalArgumentException("The tag for order_detail_address is invalid. Received: " + tag);
            }
        } else {
            throw new RuntimeException("view must have a tag");
        }
    }

  @Override
  public String convertBrIdToString(int localId) {
    // Only BR id 0 has a name here, "_all"; any other id returns null, so this mapper resolves no
    // other BR id to a name.
    return localId == 0 ? "_all" : null;
  }

  /**
   * The layout id for a root tag ("layout/NAME_0"), or 0 when the layout is not this module's.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before sKeys is touched, so InnerLayoutIdLookup is not loaded for it.
    if (tag == null) {
      return 0;
    }
    // The first read of sKeys loads InnerLayoutIdLookup and runs its static block, so the map is
    // filled on first use, not when this mapper's own static block runs. Example:
    // "layout/order_item_0" gives LayoutRes.order_item, which layoutIds maps to 19 in
    // getDataBinder. An unknown tag gives null, and the method returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Holds the tag-to-layout map apart from layoutIds. Its keys are exactly the tag strings
   * compared in both getDataBinder overloads, so a renamed tag must change in both places.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The argument is only an initial capacity for the HashMap, not a limit on how many keys it
     * holds.
     */
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(27);

    static {
      // Each key is the layout name in the form "layout/NAME_0". Values are LayoutRes ids, not the
      // local indices stored in layoutIds.
      sKeys.put("layout/order_complement_item_0", LayoutRes.order_complement_item);
      sKeys.put("layout/order_detail_address_0", LayoutRes.order_detail_address);
      sKeys.put("layout/order_detail_cashback_help_dialog_0", LayoutRes.order_detail_cashback_help_dialog);
      sKeys.put("layout/order_detail_end_section_0", LayoutRes.order_detail_end_section);
      sKeys.put("layout/order_detail_fragment_0", LayoutRes.order_detail_fragment);
      sKeys.put("layout/order_detail_merchant_header_0", LayoutRes.order_detail_merchant_header);
      sKeys.put("layout/order_detail_payment_section_item_0", LayoutRes.order_detail_payment_section_item);
      sKeys.put("layout/order_detail_payment_section_refund_item_0", LayoutRes.order_detail_payment_section_refund_item);
      sKeys.put("layout/order_detail_payment_section_title_0", LayoutRes.order_detail_payment_section_title);
      sKeys.put("layout/order_detail_payment_view_0", LayoutRes.order_detail_payment_view);
      sKeys.put("layout/order_detail_replacement_choice_0", LayoutRes.order_detail_replacement_choice);
      sKeys.put("layout/order_detail_single_payment_description_0", LayoutRes.order_detail_single_payment_description);
      sKeys.put("layout/order_detail_status_0", LayoutRes.order_detail_status);
      sKeys.put("layout/order_detail_summary_section_item_0", LayoutRes.order_detail_summary_section_item);
      sKeys.put("layout/order_detail_summary_section_title_item_0", LayoutRes.order_detail_summary_section_title_item);
      sKeys.put("layout/order_detail_toolbar_0", LayoutRes.order_detail_toolbar);
      sKeys.put("layout/order_evaluate_component_0", LayoutRes.order_evaluate_component);
      sKeys.put("layout/order_evaluation_expired_component_0", LayoutRes.order_evaluation_expired_component);
      sKeys.put("layout/order_item_0", LayoutRes.order_item);
      sKeys.put("layout/order_item_header_0", LayoutRes.order_item_header);
      sKeys.put("layout/order_item_logo_0", LayoutRes.order_item_logo);
      sKeys.put("layout/order_item_removed_0", LayoutRes.order_item_removed);
      sKeys.put("layout/order_item_updated_0", LayoutRes.order_item_updated);
      sKeys.put("layout/order_original_status_0", LayoutRes.order_original_status);
      sKeys.put("layout/section_order_items_0", LayoutRes.section_order_items);
      sKeys.put("layout/section_patched_items_0", LayoutRes.section_patched_items);
      // The 27 keys here cover the same 27 layouts as layoutIds, one for one.
      sKeys.put("layout/section_refund_items_0", LayoutRes.section_refund_items);
    }
  }
}
