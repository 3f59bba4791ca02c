package br.com.miretec.bag.business;

import android.arch.lifecycle.LiveData;

import br.com.miretec.core.resource.Resource;
import br.com.miretec.database.model.MenuItemModel;
import br.com.miretec.database.model.OfferModel;
import br.com.miretec.database.model.OrderItemModel;
import br.com.miretec.database.model.OrderModel;
import br.com.miretec.restaurant.data.Quantities;

/**
 * The user's current order (the bag): what the screens observe, and the changes they make to it.
 * AppBag keeps it in the order database.
 */
public interface Bag {

    /** Number of the current order in the order database. */
    long getOrderNumber();

    /** The current order, read now; null when there is none. */
    OrderModel getOrderSync();

    LiveData<OrderModel> getOrderLiveData();

    /** Emits only when a new order takes the place of the current one. */
    LiveData<OrderModel> getNewOrderLiveData();

    /** Emits on every change of the current order's contents. */
    LiveData<OrderModel> getSensibleOrderLiveData();

    /** The current order with whether the context card should expand or collapse for it. */
    LiveData<OrderWithCardBehaviorModel> getOrderWithTransition();

    /** True when there is no order or it holds no item. */
    boolean isEmptySafe();

    boolean isNotEmpty();

    boolean isSameRestaurant(String restaurantUuid);

    boolean getShouldNotCollapseScreen();

    void setShouldNotCollapseScreen(boolean shouldNotCollapseScreen);

    void resetContextCardBehavior();

    LiveData<Resource<String>> getVoucher();

    LiveData<Resource<OrderItemModel>> getItemById(String orderItemId);

    void addItem(String restaurantUuid, MenuItemModel menuItem, Quantities quantities, String observation,
            boolean isTopPromotion, boolean isPromotion);

    void addItem(String restaurantUuid, MenuItemModel menuItem, Quantities quantities, String observation,
            boolean isTopPromotion, boolean isPromotion, OfferModel offer);

    void updateItem(String orderItemId, MenuItemModel menuItem, Quantities quantities, String observation,
            boolean isTopPromotion, boolean isPromotion, String promotionId);

    void updateItemObservation(OrderItemModel orderItem, String observation);

    void removeItem(OrderItemModel orderItem);

    void removeItemById(String orderItemId);

    void removeVoucher();

    /** Makes the previous order the current one, then runs onAdded. */
    void addPreviousOrder(OrderModel previousOrder, Runnable onAdded);

    /** Discards the current order once it is purchased. */
    void reset();

    void clearOrder();
}
