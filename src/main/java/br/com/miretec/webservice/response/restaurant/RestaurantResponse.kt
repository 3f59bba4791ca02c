package br.com.miretec.webservice.response.restaurant

import br.com.miretec.webservice.response.address.AddressResponse
import br.com.miretec.webservice.response.delivery.DeliveryMethodResponse
import br.com.miretec.webservice.response.payment.PaymentTypeResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal
import java.util.Locale
import java.util.TimeZone

/**
 * Model para representar um restaurante na API de restaurantes
 *
 * @property restaurantId o ID do restaurante
 * @property uuid identificador universal para o restaurante
 * @property name o nome do restaurante
 * @property companyGroup grupo de restaurantes
 * @property groupId o ID do grupo no qual o restaurante faz parte
 * @property logoUrl a URL do logo do restaurante
 * @property headerUrl a URL do banner do restaurante
 * @property description a descrição do restaurante
 * @property acceptOnlinePayment se o restaurante aceita pagamentos online
 * @property phoneIf o telefone para o restaurante
 * @property address o endereço do restaurante
 * @property deliveryTime o tempo de entrega
 * @property distance a distância até o restaurante
 * @property avgPrice o ticket médio do restaurante
 * @property evaluationAverage a média de avaliações do restaurante
 * @property evaluationCount o número de avaliações recebidas pelo restaurante
 * @property supportsOrderTracking se o restaurante permite rastreamento da entrega
 * @property supportsOwnTraceableDelivery se o restaurante possui entrega própria rastreável
 * @property deliveryFee a taxa de entrega
 * @property deliveryFeeInfo as informações das taxas de entrega
 * @property isRecent se o restaurante é recente
 * @property isClosed se o restaurante está fechado
 * @property locale o Locale do restaurante
 * @property timeZone o TimeZone do restaurante
 * @property openingHours o horário de funcionamento do restaurante
 * @property nextOpeningHour o próximo horário de abertura
 * @property paymentTypes os métodos de pagamento aceitos pelo restaurante
 * @property mainFoodType o tipo de comida principal
 * @property foodTypes todos os tipos de comida oferecidos
 * @property config as configurações adicionais
 * @property minimumPrice o valor mínimo de pedido para o restaurante
 * @property supportsOwnDelivery se o restaurante possui entregadores próprios
 * @property tags as tags do restaurante
 * @property supportsSchedule se é possível agendar pedidos
 * @property isSuperRestaurant se o restaurante é super
 * @property supportsTakeAway se o restaurante tem opção para viagem
 * @property takeAwayTime o tempo de espera para viagem
 * @property deliveryMethods os métodos de entrega oferecidos pelo restaurante
 * @property availableForScheduling se o restaurante está disponível para agendar pedidos
 * @property type o tipo de restaurante
 * @property contextSetup a configuração de contexto do restaurante
 */
@JsonClass(generateAdapter = true)
data class RestaurantResponse(
    @Json(name = "restaurantId") val restaurantId: String? = null,
    @Json(name = "uuid") val uuid: String = "",
    @Json(name = "name") val name: String = "",
    @Json(name = "companyGroup") val companyGroup: String? = null,
    @Json(name = "groupId") val groupId: Long? = null,
    @Json(name = "logoUrl") val logoUrl: String? = null,
    @Json(name = "headerUrl") val headerUrl: String? = null,
    @Json(name = "description") val description: String? = null,
    @Json(name = "acceptOnlinePayment") val acceptOnlinePayment: Boolean? = null,
    @Json(name = "phoneIf") val phoneIf: String? = null,
    @Json(name = "address") val address: AddressResponse? = null,
    @Json(name = "deliveryTime") val deliveryTime: Int? = null,
    @Json(name = "distance") val distance: Double? = null,
    @Json(name = "avgPrice") val avgPrice: Int? = null,
    @Json(name = "evaluationAverage") val evaluationAverage: Double? = null,
    @Json(name = "evaluationCount") val evaluationCount: Int? = null,
    @Json(name = "supportsOrderTracking") val supportsOrderTracking: Boolean? = null,
    @Json(name = "supportsOwnTraceableDelivery") val supportsOwnTraceableDelivery: Boolean? = null,
    @Json(name = "deliveryFee") val deliveryFee: Double? = null,
    @Json(name = "deliveryFeeInfo") val deliveryFeeInfo: DeliveryFeeInfoResponse? = null,
    @Json(name = "recent") val isRecent: Boolean? = null,
    @Json(name = "closed") val isClosed: Boolean? = null,
    @Json(name = "locale") val locale: Locale? = null,
    @Json(name = "timezone") val timeZone: TimeZone? = null,
    @Json(name = "openingHours") val openingHours: List<OpeningHourResponse>? = null,
    @Json(name = "nextOpeningHour") val nextOpeningHour: OpeningHourResponse? = null,
    @Json(name = "paymentTypes") val paymentTypes: List<PaymentTypeResponse>? = null,
    @Json(name = "mainFoodType") val mainFoodType: MainFoodTypeResponse? = null,
    @Json(name = "foodTypes") val foodTypes: List<FoodTypes>? = null,
    @Json(name = "config") val config: Map<String, String>? = null,
    @Json(name = "minimunOrder") val minimumPrice: BigDecimal? = null,
    @Json(name = "supportsOwnDelivery") val supportsOwnDelivery: Boolean? = null,
    @Json(name = "tags") val tags: List<String>? = null,
    @Json(name = "supportsSchedule") val supportsSchedule: Boolean? = null,
    @Json(name = "superRestaurant") val isSuperRestaurant: Boolean? = null,
    @Json(name = "supportsTogo") val supportsTakeAway: Boolean? = null,
    @Json(name = "takeoutTime") val takeAwayTime: Int? = null,
    @Json(name = "deliveryMethods") val deliveryMethods: List<DeliveryMethodResponse>? = null,
    @Json(name = "availableForScheduling") val availableForScheduling: Boolean? = null,
    @Json(name = "type") val type: String? = null,
    @Json(name = "contextSetup") val contextSetup: ContextSetupResponse? = null
)
