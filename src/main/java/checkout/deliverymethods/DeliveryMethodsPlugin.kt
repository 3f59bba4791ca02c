/*
 * Builds the delivery-method section of checkout from the cart. create gathers the on-demand
 * methods and scheduled slots of the selected mode, caps them at a remote-config count and maps
 * each one to a SlotItem through DeliveryMethodUiMapper. The resolved method on the delivery model
 * decides which item is selected and the headline label, and the selected item also feeds the
 * accessibility subtitle. Remote config is read lazily, once per instance, for the cap and for a
 * per-merchant switch that lets the earliest slot be shown as the default option. A trailing
 * HeaderItem marks that some options were left out.
 */
package checkout.deliverymethods

import app.cart.CartModel
import app.cart.DeliveryModel.DeliveryMethodModel
import app.cart.DeliveryModel.DeliveryMethodModel.ScheduleModel.TimeSlotModel
import app.cart.DeliveryModel.DeliveryMode3 as DeliveryMode
import app.cart.DeliveryModel.ResolvedDeliveryMethod
import app.cart.DeliveryModel.ResolvedDeliveryMethod.OnDemand as ResolvedOnDemand
import app.cart.DeliveryModel.ResolvedDeliveryMethod.Slot as ResolvedSlot
import app.calendar.formatRelativeDate
import app.data.source.CheckoutConfig
import app.date.minutesBetween
import app.date.toCalendar
import app.ids2.StringIds
import app.ui.Clock2
import app.ui.StringResolver
import checkout.deliverymethods.DeliveryMethodUiMapper.DeliveryMethodSource.OnDemandSource
import checkout.deliverymethods.DeliveryMethodUiMapper.DeliveryMethodSource.Scheduled as ScheduledSource
import checkout.plugin.PluginContext2
import checkout.plugin.PluginFactory

class DeliveryMethodsPlugin(
  private val deliveryMethodsPluginUiModelMapper: DeliveryMethodUiMapper,
  private val stringResourceProvider: StringResolver,
  private val dateProvider: Clock2,
  checkoutRemoteConfigService: CheckoutConfig
) : PluginFactory<DeliveryMethodsPluginUiModel> {

  /**
   * This is read on first use and kept for the life of this plugin. It caps the number of items in
   * the combined list, on-demand methods included.
   */
  private val maxDays by lazy {
    checkoutRemoteConfigService.maxCheckoutSlots
  }

  /**
   * Only its isEnabledForMerchant check is used, inside isOnDemandEligible.
   */
  private val schedulingService by lazy {
    checkoutRemoteConfigService.scheduleTestConfig
  }

  override fun create(
    cart: CartModel?,
    pluginContext: PluginContext2
  ): DeliveryMethodsPluginUiModel {
    val onlineCart = cart?.onlineCart
    val mode = onlineCart
      ?.delivery
      ?.selectedDeliveryMode
    // A missing online cart or missing selected mode throws instead of producing a model.
    return if (onlineCart == null || mode == null) {
      throw IllegalStateException()
    } else {
      onlineCart.run {
        // With no available methods the list is only the footer, so no slots are built and
        // hasMoreOptions ends up false.
        val items = if (delivery.availableDeliveryMethods.isNotEmpty()) {
          buildDeliveryOptions(
            delivery.availableDeliveryMethods,
            mode,
            delivery.getResolvedMethod(),
            delivery.isGroceriesExpressDelivery,
            merchant.uuid
          )
        } else {
          listOf(DeliveryMethodItem.FooterItem)
        }
        // The headline depends only on the resolved method, not on the items list. With no
        // resolved method it falls back to the generic delivery-or-collection text.
        val title = selectedMethodLabel(delivery.getResolvedMethod())
        // hasMoreOptions is true only when buildDeliveryOptions appended the HeaderItem, which
        // happens when the cap dropped some options.
        DeliveryMethodsPluginUiModel(
          time = title.title,
          timeContentDescription = title.contentDescription,
          contentDescription = buildSubtitle(mode, title, items),
          hasMoreOptions = items.any { it is DeliveryMethodItem.HeaderItem },
          deliveryMethods = items,
          isGroceriesExpressDelivery = delivery.isGroceriesExpressDelivery,
        )
      }
    }
  }

  /**
   * Fills the mode header template with the mode-specific cards text, the headline description and
   * a schedule label. On-demand items are SlotItems too, so a selected on-demand item is also
   * formatted from its title and subtitle. The on-demand fallback label is used only when no item
   * is selected, as in the footer-only list.
   */
  private fun buildSubtitle(
    selectedDeliveryMode: DeliveryMode,
    title: StringWithDescription,
    slots: List<DeliveryMethodItem>
  ): String {
    val deliveryModeHeader = when (selectedDeliveryMode) {
      DeliveryMode.TAKEAWAY -> StringIds.ckp_collection_type_takeaway
      else -> StringIds.ckp_collection_type_delivery
    }

    val deliveryModeSubtitle = when (selectedDeliveryMode) {
      DeliveryMode.TAKEAWAY -> StringIds.ckp_collection_cards
      else -> StringIds.ckp_delivery_cards
    }

    val selectedScheduleLabel = slots
      .filterIsInstance<DeliveryMethodItem.SlotItem>()
      .firstOrNull { it.isSelected }
      ?.let {
        stringResourceProvider.formatString(
          StringIds.ckp_collection_delivery_date_and_time_format_label,
          it.title, it.subtitle
        )
      }
      ?: stringResourceProvider.getString(StringIds.ckp_on_demand_label)

    return stringResourceProvider.formatString(
      deliveryModeHeader,
      stringResourceProvider.getString(deliveryModeSubtitle),
      title.contentDescription,
      selectedScheduleLabel
    )
  }

  /**
   * Used when nothing is resolved; the title and the description share the same text.
   */
  private fun defaultTitle(): StringWithDescription {
    val noContextText = stringResourceProvider.getString(StringIds.ckp_filter_type_title_delivery_or_collection)
    return StringWithDescription(noContextText, noContextText)
  }

  private fun buildSlots(
    deliveryMethods: List<DeliveryMethodModel>,
    selectedMethod: ResolvedDeliveryMethod?,
    onDemandMethods: List<DeliveryMethodModel>,
    merchantId: String
  ): List<DeliveryMethodItem.SlotItem> {
    // Slots from all methods are merged. Putting the selected method first means distinctBy keeps
    // its slot when two methods offer the same start and end time, so the selection survives
    // deduplication. The final sortedBy is stable, so slots with equal starts keep that earlier
    // order.
    val scheduleDeliveryMethods = deliveryMethods
      // Put selected method on top
      .sortedBy { it.id != selectedMethod?.deliveryMethodId }
      // Group delivery slots by the method they belong to
      .flatMap { deliveryMethod ->
        deliveryMethod.schedule.timeSlots
          .map { MethodToSlot(deliveryMethod, it) }
      }
      .distinctBy { "${it.timeSlot.startDateTime.time} ${it.timeSlot.endDateTime.time}" }
      .sortedBy { it.timeSlot.startDateTime.time }

    // Eligibility is judged on the earliest slot after sorting.
    val isEligibleForOnDemand = isOnDemandEligible(
      onDemandMethods,
      merchantId,
      scheduleDeliveryMethods.firstOrNull()
    )

    return scheduleDeliveryMethods
      .mapIndexed { index, methodAndSlot ->
        val disguiseAsDefault = index == 0 && isEligibleForOnDemand
        mapSlot(
          deliveryMethodModel = methodAndSlot.deliveryMethod,
          selectedMethod = selectedMethod,
          deliverySlot = methodAndSlot.timeSlot,
          disguiseAsDefault = disguiseAsDefault
        )
      }
  }

  private fun buildDeliveryOptions(
    availableDeliveryMethods: List<DeliveryMethodModel>,
    selectedDeliveryMode: DeliveryMode,
    selectedDeliveryMethod: ResolvedDeliveryMethod?,
    isGroceriesExpressDelivery: Boolean,
    merchantId: String
  ): List<DeliveryMethodItem> {
    // filterByMode also sorts by title, which sets the order of the on-demand items.
    val filtered = filterByMode(availableDeliveryMethods, selectedDeliveryMode)

    // Keep the on-demand methods; for takeaway only the selected one
    // or else the first one
    val selectedOnDemandDeliveryMethod = when (selectedDeliveryMode) {
      // Delivery keeps every on-demand-capable method, while takeaway keeps at most one.
      DeliveryMode.DELIVERY -> filterDelivery(filtered)
      DeliveryMode.TAKEAWAY -> filterTakeaway(filtered, selectedDeliveryMethod?.deliveryMethodId)
    }

    // On-demand items always precede the scheduled slots, so the cap trims slots first. buildSlots
    // receives every filtered method, on-demand ones included, so their scheduled slots are listed
    // too. A non-empty on-demand list also turns off the disguise.
    val availableOptions = (
      selectedOnDemandDeliveryMethod
        .map { mapMethod(it, selectedDeliveryMethod, isGroceriesExpressDelivery) } + buildSlots(
        filtered,
        selectedDeliveryMethod,
        selectedOnDemandDeliveryMethod,
        merchantId
      ))

    // Take a maximum number of options to be displayed
    val options = availableOptions
      .take(maxDays)
      .toMutableList()

    // If no method selected within the options,
    // Add current selected one.
    availableOptions
      .firstOrNull { it.isSelected }
      ?.let { selectedMethod ->
        if (options.none { it.isSelected }) {
          // The selected item is appended after the capped items rather than replacing one, so the
          // list can hold maxDays + 1 items.
          options.add(selectedMethod)
        }
      }

    // If there are more options available but not displayed,
    // Display the header to trigger the information sheet.
    return if (availableOptions.size > options.size) {
      // With maxDays 3 and five options where the fifth is selected, options holds four items, and
      // 5 > 4 adds the header. With four options and the fourth selected, both sizes are 4 and no
      // header is added.
      options + DeliveryMethodItem.HeaderItem
    } else {
      options
    }
  }

  private fun selectedMethodLabel(selectedMethodModel: ResolvedDeliveryMethod?): StringWithDescription {
    return when (selectedMethodModel) {
      is ResolvedOnDemand -> {
        val asapLabel = stringResourceProvider.getString(StringIds.ckp_collection_delivery_date_format_asap)
        val minuteLabel = stringResourceProvider.getString(StringIds.minute)
        val template = StringIds.ckp_collection_delivery_eta_format_label

        // The same four arguments fill both the visible ETA template and the description template.
        val data = listOf(
          asapLabel,
          selectedMethodModel.minTime.toTwoDigitString(),
          selectedMethodModel.maxTime.toTwoDigitString(),
          minuteLabel
        ).toTypedArray()
        val eta = stringResourceProvider.formatString(template, *data)
        val description = stringResourceProvider.formatString(StringIds.cart_item_delivery_slot, *data)
        StringWithDescription(eta, description)
      }

      is ResolvedSlot -> {
        val day = formatRelativeDate(
          selectedMethodModel.slot.date.toCalendar(),
          stringResourceProvider
        )
        // The visible text uses a fixed pattern rather than a string resource. For example, day D
        // with 10:00 and 11:00 gives "D, 10:00 - 11:00".
        val formatted = "%s, %s - %s".format(
          day,
          selectedMethodModel.slot.startTime,
          selectedMethodModel.slot.endTime
        )
        val template = StringIds.cart_item_delivery_slot
        // cart_item_delivery_slot takes four arguments, as in the on-demand case. A slot has no
        // minute word, so the fourth argument is empty.
        val data = listOf(
          day,
          selectedMethodModel.slot.startTime,
          selectedMethodModel.slot.endTime,
          ""
        ).toTypedArray()

        StringWithDescription(
          formatted,
          stringResourceProvider.formatString(template, *data)
        )
      }

      else -> {
        defaultTitle()
      }
    }
  }

  private fun mapSlot(
    deliveryMethodModel: DeliveryMethodModel,
    selectedMethod: ResolvedDeliveryMethod?,
    deliverySlot: TimeSlotModel,
    disguiseAsDefault: Boolean
  ): DeliveryMethodItem.SlotItem {
    // A slot item is selected only when the resolution is a slot with both the same method id and
    // the same slot id.
    val isSelected = selectedMethod is ResolvedSlot &&
      deliveryMethodModel.id == selectedMethod.deliveryMethodId &&
      deliverySlot.id == selectedMethod.slot.id

    return deliveryMethodsPluginUiModelMapper.mapFrom(
      ScheduledSource(
        deliveryMethodModel = deliveryMethodModel,
        isSelected = isSelected,
        deliverySlot = deliverySlot,
        disguiseAsDefault = disguiseAsDefault
      )
    )
  }

  private fun mapMethod(
    deliveryMethodModel: DeliveryMethodModel,
    selectedMethod: ResolvedDeliveryMethod?,
    isGroceriesExpressDelivery: Boolean
  ): DeliveryMethodItem.SlotItem {
    // Only an on-demand resolution can select an on-demand item; a resolved slot of the same
    // method leaves it unselected.
    val isSelected = selectedMethod is ResolvedOnDemand
      && deliveryMethodModel.id == selectedMethod.deliveryMethodId

    return deliveryMethodsPluginUiModelMapper.mapFrom(
      OnDemandSource(
        deliveryMethodModel = deliveryMethodModel,
        isSelected = isSelected,
        isGroceriesExpressDelivery = isGroceriesExpressDelivery
      )
    )
  }

  private fun filterByMode(
    deliveryMethods: List<DeliveryMethodModel>,
    mode: DeliveryMode
  ): List<DeliveryMethodModel> {
    // The title order set here also decides the order in which slots are gathered before
    // deduplication.
    return deliveryMethods
      .filter { it.mode == mode }
      .sortedBy { it.title }
  }

  private fun filterDelivery(deliveryMethods: List<DeliveryMethodModel>): List<DeliveryMethodModel> {
    return deliveryMethods.filter { it.schedule.hasOnDemand }
  }

  private fun filterTakeaway(
    deliveryMethods: List<DeliveryMethodModel>,
    selectedMethodId: String?
  ): List<DeliveryMethodModel> {
    val selectedOrFirstMethod = deliveryMethods
      .filter { it.schedule.hasOnDemand }
      .sortedBy { it.id != selectedMethodId }
      .take(1)
    return selectedOrFirstMethod
  }

  /**
   * The first scheduled slot is shown as the default option when there is no
   * on-demand method, the merchant is enabled and the slot ends within two hours.
   */
  private fun isOnDemandEligible(
    onDemandSlots: List<DeliveryMethodModel>,
    merchantId: String,
    firstScheduleSlot: MethodToSlot?
  ): Boolean {
    // Any single failing condition makes the result false. A non-empty on-demand list alone blocks
    // the disguise, whatever the merchant or the time.
    return !(
      firstScheduleSlot == null ||
        onDemandSlots.any() ||
        !schedulingService.isEnabledForMerchant(merchantId) ||
        !firstScheduleSlot.isWithinTwoHours()
      )
  }

  private fun MethodToSlot.isWithinTwoHours(): Boolean {
    // Measures the minutes between the slot's end and the current date and compares them with 120.
    // A result of exactly 120 still passes.
    val minutesToRoughly = timeSlot.endDateTime.minutesBetween(dateProvider.currentDate())
    return minutesToRoughly <= 120L
  }

  companion object {
    /**
     * Pairs the visible text with its accessibility description.
     */
    private data class StringWithDescription(
      val title: String,
      val contentDescription: String
    )

    /**
     * Keeps each slot tied to its method so that the owning method survives the flatMap and the
     * deduplication.
     */
    private data class MethodToSlot(
      val deliveryMethod: DeliveryMethodModel,
      val timeSlot: TimeSlotModel
    )
  }
}
