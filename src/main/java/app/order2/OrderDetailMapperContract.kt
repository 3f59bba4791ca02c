/*
 * Declares the order response to OrderDetail mapping contract that OrderDetailMapper implements.
 */
package app.order2

import app.core.mapping.Mapper
import br.com.miretec.order.delivery.commons.domain.model.OrderDetail
import br.com.miretec.webservice.response.order.OrderResponse

interface OrderDetailMapperContract : Mapper<OrderResponse, OrderDetail>
