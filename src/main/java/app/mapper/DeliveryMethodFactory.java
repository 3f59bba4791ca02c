/*
 * Builds a MerchantDeliveryInfoMapper from a DeliveryFeeMapper and a ModelMapper of
 * DeliveryMethodResponse. create() stores the two providers, and get() pulls one value from each
 * and passes both to newInstance, which calls the mapper's constructor directly.
 */
package app.mapper;

import br.com.miretec.webservice.response.delivery.DeliveryMethodResponse;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class DeliveryMethodFactory implements Factory<MerchantDeliveryInfoMapper> {
  private final Provider<DeliveryFeeMapper> contextProvider;

  private final Provider<ModelMapper<DeliveryMethodResponse>> responseProvider;

  public DeliveryMethodFactory(Provider<DeliveryFeeMapper> contextProvider,
      Provider<ModelMapper<DeliveryMethodResponse>> responseProvider) {
    this.contextProvider = contextProvider;
    this.responseProvider = responseProvider;
  }

  public static DeliveryMethodFactory create(Provider<DeliveryFeeMapper> contextProvider,
      Provider<ModelMapper<DeliveryMethodResponse>> responseProvider) {
    return new DeliveryMethodFactory(contextProvider, responseProvider);
  }

  public static MerchantDeliveryInfoMapper newInstance(DeliveryFeeMapper contextMapper,
      ModelMapper<DeliveryMethodResponse> responseMapper) {
    return new MerchantDeliveryInfoMapper(contextMapper, responseMapper);
  }

  @Override
  public MerchantDeliveryInfoMapper get() {
    // Every call queries both providers again and constructs a new mapper, so nothing is cached
    // here; the fee mapper is fetched before the response mapper.
    return newInstance(contextProvider.get(), responseProvider.get());
  }
}
