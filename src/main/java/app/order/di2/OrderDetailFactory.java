/*
 * Builds a ChatViewModel for Dagger from 29 dependencies, including GetOrderDetailUseCase, message
 * and file senders, event trackers and remote config. The constructor and create() only store the
 * 29 providers, and nothing is resolved until get(). get() pulls one value from each provider and
 * hands them to newInstance(), which passes them straight to the ChatViewModel constructor. One
 * parameter order runs through the fields, constructor, create(), newInstance() and get(), and
 * that single ordering keeps each value in its slot. Field names do not follow the types they hold
 * (orderMapper holds a MessageSender provider), so match by declared type when editing.
 */
package app.order.di2;

import br.com.miretec.order.details.domain.usecase.GetOrderDetailUseCase;

import account.actions.AccountSnapshotLoader;

import analytics6.ChatEventListener2;
import analytics6.ChatEventTracker;
import analytics6.ChatSubscriber;
import analytics6.EventParamsTracker;
import analytics6.FooterBinding2;
import analytics6.RatingEventTracker;

import app.call.events.CallEventTracker;

import app.chat.di2.ChatRepository2;

import app.chat.factories.CreateChatParamsMapper;

import app.chat.factory.AbstractWaitingAlertBinding;
import app.chat.factory.AuthenticationType;
import app.chat.factory.BottomBarBinding;
import app.chat.factory.ChatConfigProvider;
import app.chat.factory.ChatMessageMapper;
import app.chat.factory.ChatRedirector;
import app.chat.factory.GarreRaDialogIdCache;
import app.chat.factory.CoreModule;
import app.chat.factory.FileMessageSender;
import app.chat.factory.LocalCachingPolicy;
import app.chat.factory.MessageSender;
import app.chat.factory.PatternMatcher;
import app.chat.factory.ResendAttachmentUseCase;
import app.chat.factory.ShouldShowGarreRaDialog;

import app.chat.mapper.ChatViewStateMapper;

import chat.remoteconfig.GarreRaConfig;
import chat.remoteconfig.RemoteConfigService;

import app.chat2.ChatInboxEvents;
import app.chat2.ChatTrackingEvents;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class OrderDetailFactory implements Factory<ChatViewModel> {
  /**
   * Slot 1 of 29: the ChatTrackingEvents provider, first in the constructor, create(),
   * newInstance() and get() alike.
   */
  private final Provider<ChatTrackingEvents> orderDetailRepository;

  /**
   * Slot 2: holds the MessageSender provider.
   */
  private final Provider<MessageSender> orderMapper;

  private final Provider<BottomBarBinding> orderTracker;

  private final Provider<FileMessageSender> orderStatusMapper;

  private final Provider<ResendAttachmentUseCase> orderItemMapper;

  private final Provider<ChatInboxEvents> orderAddressMapper;

  /**
   * Slot 7: the ChatEventListener2 provider, distinct from the ChatEventTracker in slot 18.
   */
  private final Provider<ChatEventListener2> orderPriceMapper;

  private final Provider<AuthenticationType> orderDeliveryMapper;

  private final Provider<CreateChatParamsMapper> orderDateFormatter;

  /**
   * Slot 10: the ChatConfigProvider provider.
   */
  private final Provider<ChatConfigProvider> orderConfig;

  private final Provider<CallEventTracker> analyticsTracker;

  private final Provider<ShouldShowGarreRaDialog> orderFeedbackMapper;

  private final Provider<GarreRaDialogIdCache> orderHistoryMapper;

  private final Provider<AbstractWaitingAlertBinding> orderPaymentMapper;

  /**
   * Slot 15: the AccountSnapshotLoader provider, whatever the imageLoader name suggests.
   */
  private final Provider<AccountSnapshotLoader> imageLoader;

  /**
   * Slot 16: the GarreRaConfig provider; slot 25, orderResources, separately carries the
   * RemoteConfigService provider.
   */
  private final Provider<GarreRaConfig> orderCancelMapper;

  private final Provider<ChatMessageMapper> orderMessageMapper;

  private final Provider<ChatEventTracker> orderProductMapper;

  private final Provider<PatternMatcher> orderResourceProvider;

  private final Provider<FooterBinding2> orderRatingMapper;

  private final Provider<CoreModule> orderBagMapper;

  /**
   * Slot 22: its name matches its type, GetOrderDetailUseCase.
   */
  private final Provider<GetOrderDetailUseCase> getOrderDetailUseCase;

  private final Provider<ChatRepository2> orderTrackingUseCase;

  private final Provider<ChatViewStateMapper> orderNavigator;

  private final Provider<RemoteConfigService> orderResources;

  private final Provider<ChatSubscriber> orderSupportMapper;

  private final Provider<LocalCachingPolicy> orderLocalSource;

  private final Provider<EventParamsTracker> orderVoucherMapper;

  /**
   * Slot 29, the last. A new dependency needs the same position in the fields, constructor,
   * create(), newInstance() and get(), or values land in the wrong slots.
   */
  private final Provider<ChatRedirector> orderErrorMapper;

  /**
   * Stores each provider without calling it or checking it for null. Building the factory
   * therefore costs nothing, and a null provider shows up only as a NullPointerException on the
   * first get().
   */
  public OrderDetailFactory(Provider<ChatTrackingEvents> orderDetailRepository,
      Provider<MessageSender> orderMapper, Provider<BottomBarBinding> orderTracker,
      Provider<FileMessageSender> orderStatusMapper,
      Provider<ResendAttachmentUseCase> orderItemMapper,
      Provider<ChatInboxEvents> orderAddressMapper,
      Provider<ChatEventListener2> orderPriceMapper,
      Provider<AuthenticationType> orderDeliveryMapper,
      Provider<CreateChatParamsMapper> orderDateFormatter, Provider<ChatConfigProvider> orderConfig,
      Provider<CallEventTracker> analyticsTracker,
      Provider<ShouldShowGarreRaDialog> orderFeedbackMapper,
      Provider<GarreRaDialogIdCache> orderHistoryMapper,
      Provider<AbstractWaitingAlertBinding> orderPaymentMapper,
      Provider<AccountSnapshotLoader> imageLoader, Provider<GarreRaConfig> orderCancelMapper,
      Provider<ChatMessageMapper> orderMessageMapper,
      Provider<ChatEventTracker> orderProductMapper,
      Provider<PatternMatcher> orderResourceProvider,
      Provider<FooterBinding2> orderRatingMapper, Provider<CoreModule> orderBagMapper,
      Provider<GetOrderDetailUseCase> getOrderDetailUseCase,
      Provider<ChatRepository2> orderTrackingUseCase,
      Provider<ChatViewStateMapper> orderNavigator,
      Provider<RemoteConfigService> orderResources,
      Provider<ChatSubscriber> orderSupportMapper,
      Provider<LocalCachingPolicy> orderLocalSource,
      Provider<EventParamsTracker> orderVoucherMapper,
      Provider<ChatRedirector> orderErrorMapper) {
    // Each assignment pairs a parameter with the field of the same name. Provider generics are
    // invariant and all 29 element types differ, so a crossed pair here fails to compile rather
    // than miswiring silently.
    this.orderDetailRepository = orderDetailRepository;
    this.orderMapper = orderMapper;
    this.orderTracker = orderTracker;
    this.orderStatusMapper = orderStatusMapper;
    this.orderItemMapper = orderItemMapper;
    this.orderAddressMapper = orderAddressMapper;
    this.orderPriceMapper = orderPriceMapper;
    this.orderDeliveryMapper = orderDeliveryMapper;
    this.orderDateFormatter = orderDateFormatter;
    this.orderConfig = orderConfig;
    this.analyticsTracker = analyticsTracker;
    this.orderFeedbackMapper = orderFeedbackMapper;
    this.orderHistoryMapper = orderHistoryMapper;
    this.orderPaymentMapper = orderPaymentMapper;
    this.imageLoader = imageLoader;
    this.orderCancelMapper = orderCancelMapper;
    this.orderMessageMapper = orderMessageMapper;
    this.orderProductMapper = orderProductMapper;
    this.orderResourceProvider = orderResourceProvider;
    this.orderRatingMapper = orderRatingMapper;
    this.orderBagMapper = orderBagMapper;
    this.getOrderDetailUseCase = getOrderDetailUseCase;
    this.orderTrackingUseCase = orderTrackingUseCase;
    this.orderNavigator = orderNavigator;
    this.orderResources = orderResources;
    this.orderSupportMapper = orderSupportMapper;
    this.orderLocalSource = orderLocalSource;
    this.orderVoucherMapper = orderVoucherMapper;
    this.orderErrorMapper = orderErrorMapper;
  }

  /**
   * Static entry point with the same 29 parameters in the same order. It does nothing beyond
   * calling the constructor, so the two must change together.
   */
  public static OrderDetailFactory create(Provider<ChatTrackingEvents> orderDetailRepository,
      Provider<MessageSender> orderMapper, Provider<BottomBarBinding> orderTracker,
      Provider<FileMessageSender> orderStatusMapper,
      Provider<ResendAttachmentUseCase> orderItemMapper,
      Provider<ChatInboxEvents> orderAddressMapper,
      Provider<ChatEventListener2> orderPriceMapper,
      Provider<AuthenticationType> orderDeliveryMapper,
      Provider<CreateChatParamsMapper> orderDateFormatter, Provider<ChatConfigProvider> orderConfig,
      Provider<CallEventTracker> analyticsTracker,
      Provider<ShouldShowGarreRaDialog> orderFeedbackMapper,
      Provider<GarreRaDialogIdCache> orderHistoryMapper,
      Provider<AbstractWaitingAlertBinding> orderPaymentMapper,
      Provider<AccountSnapshotLoader> imageLoader, Provider<GarreRaConfig> orderCancelMapper,
      Provider<ChatMessageMapper> orderMessageMapper,
      Provider<ChatEventTracker> orderProductMapper,
      Provider<PatternMatcher> orderResourceProvider,
      Provider<FooterBinding2> orderRatingMapper, Provider<CoreModule> orderBagMapper,
      Provider<GetOrderDetailUseCase> getOrderDetailUseCase,
      Provider<ChatRepository2> orderTrackingUseCase,
      Provider<ChatViewStateMapper> orderNavigator,
      Provider<RemoteConfigService> orderResources,
      Provider<ChatSubscriber> orderSupportMapper,
      Provider<LocalCachingPolicy> orderLocalSource,
      Provider<EventParamsTracker> orderVoucherMapper,
      Provider<ChatRedirector> orderErrorMapper) {
    return new OrderDetailFactory(orderDetailRepository, orderMapper, orderTracker, orderStatusMapper, orderItemMapper, orderAddressMapper, orderPriceMapper, orderDeliveryMapper, orderDateFormatter, orderConfig, analyticsTracker, orderFeedbackMapper, orderHistoryMapper, orderPaymentMapper, imageLoader, orderCancelMapper, orderMessageMapper, orderProductMapper, orderResourceProvider, orderRatingMapper, orderBagMapper, getOrderDetailUseCase, orderTrackingUseCase, orderNavigator, orderResources, orderSupportMapper, orderLocalSource, orderVoucherMapper, orderErrorMapper);
  }

  /**
   * Builds the view model from already-resolved values with no providers involved, so code holding
   * plain objects can construct one directly. Its argument list must mirror the ChatViewModel
   * constructor, which it calls with the values untouched.
   */
  public static ChatViewModel newInstance(ChatTrackingEvents orderDetailRepository,
      MessageSender orderMapper, BottomBarBinding orderTracker,
      FileMessageSender orderStatusMapper, ResendAttachmentUseCase orderItemMapper,
      ChatInboxEvents orderAddressMapper, ChatEventListener2 orderPriceMapper,
      AuthenticationType orderDeliveryMapper, CreateChatParamsMapper orderDateFormatter,
      ChatConfigProvider orderConfig, CallEventTracker analyticsTracker,
      ShouldShowGarreRaDialog orderFeedbackMapper, GarreRaDialogIdCache orderHistoryMapper,
      AbstractWaitingAlertBinding orderPaymentMapper, AccountSnapshotLoader imageLoader,
      GarreRaConfig orderCancelMapper, ChatMessageMapper orderMessageMapper,
      ChatEventTracker orderProductMapper, PatternMatcher orderResourceProvider,
      FooterBinding2 orderRatingMapper, CoreModule orderBagMapper,
      GetOrderDetailUseCase getOrderDetailUseCase, ChatRepository2 orderTrackingUseCase,
      ChatViewStateMapper orderNavigator, RemoteConfigService orderResources,
      ChatSubscriber orderSupportMapper, LocalCachingPolicy orderLocalSource,
      EventParamsTracker orderVoucherMapper, ChatRedirector orderErrorMapper) {
    // Passes the 29 values in parameter order. Any change to the ChatViewModel constructor must be
    // matched here, and two slots whose types accept each other's values would swap without a
    // compile error.
    return new ChatViewModel(orderDetailRepository, orderMapper, orderTracker, orderStatusMapper, orderItemMapper, orderAddressMapper, orderPriceMapper, orderDeliveryMapper, orderDateFormatter, orderConfig, analyticsTracker, orderFeedbackMapper, orderHistoryMapper, orderPaymentMapper, imageLoader, orderCancelMapper, orderMessageMapper, orderProductMapper, orderResourceProvider, orderRatingMapper, orderBagMapper, getOrderDetailUseCase, orderTrackingUseCase, orderNavigator, orderResources, orderSupportMapper, orderLocalSource, orderVoucherMapper, orderErrorMapper);
  }

  /**
   * Resolves all 29 providers on every call, so each ChatViewModel gets whatever its providers
   * hand out at that moment. Whether those values are fresh or shared depends on their bindings,
   * not on this factory.
   */
  @Override
  public ChatViewModel get() {
    // Java evaluates these arguments left to right, so providers are asked in slot order. If one
    // throws, the later ones are not asked and no view model is built.
    return newInstance(orderDetailRepository.get(), orderMapper.get(), orderTracker.get(), orderStatusMapper.get(), orderItemMapper.get(), orderAddressMapper.get(), orderPriceMapper.get(), orderDeliveryMapper.get(), orderDateFormatter.get(), orderConfig.get(), analyticsTracker.get(), orderFeedbackMapper.get(), orderHistoryMapper.get(), orderPaymentMapper.get(), imageLoader.get(), orderCancelMapper.get(), orderMessageMapper.get(), orderProductMapper.get(), orderResourceProvider.get(), orderRatingMapper.get(), orderBagMapper.get(), getOrderDetailUseCase.get(), orderTrackingUseCase.get(), orderNavigator.get(), orderResources.get(), orderSupportMapper.get(), orderLocalSource.get(), orderVoucherMapper.get(), orderErrorMapper.get());
  }
}
