/*
 * Supplies home category lists either from a JSON payload stored in HomeStore or from the
 * multi-category endpoint. The stored path parses the JSON, uses a fixed one-category payload when
 * parsing yields null, and then maps the result. The endpoint paths send coordinates, the flavor
 * brand name and the store's cache timeout. They convert network failures into
 * AppError.RequestError and map successful responses through the same mapper.
 */
package home.multicategories.datasource

import app.home.store.HomeStore
import app.home3.AppError
import app.home3.HomeMultiCategoryModel
import app.json.converter.JsonConverter
import app.result2.Result2
import br.com.miretec.home.multicategories.data.remote.HomeMultiCategoriesApi
import br.com.miretec.home.multicategories.data.remote.HomeMultiCategoriesResponse
import br.com.miretec.home.multicategories.data.remote.HomeMultiCategoryRequest
import config.flavor.FlavorConfig
import errors.ErrorModel
import home.multicategories.data.HomeMultiCategoriesDataSource
import home.multicategories.mapper.HomeMultiCategoryMapper
import webservice.toolkit.safeApiCall

class HomeMultiCategoriesServiceDataSource (
	private val homeMultiCategoriesApi: HomeMultiCategoriesApi,
	private val homeMultiCategoryMapper: HomeMultiCategoryMapper,
	private val babel: FlavorConfig,
	private val homeConfigService: HomeStore,
	private val moshiConverter: JsonConverter
) : HomeMultiCategoriesDataSource {

	// Used when the configured payload cannot be parsed
	private val fallBackResponse =
		"""{"categories":[{"title": "Restaurantes","type": "RESTAURANT","alias": "SINGLE_TAB_CMS"}]}"""

	/**
	 * Null here means the converter could parse neither the stored nor the fallback payload, so
	 * this returns an Unknown failure tagged "Parser Error" rather than throwing.
	 */
	private fun HomeMultiCategoriesResponse?.toResult() = this?.let {
		Result2.Success(homeMultiCategoryMapper.mapFrom(it))
	} ?: Result2.Failure(
		AppError.RequestError.Unknown(
			domain = "Parser Error",
			description = "Parser Error"
		)
	)

	/**
	 * The checks run in order: a connection error wins even when a code is present. Then any code
	 * of zero or more gives HttpError, so 404 becomes HttpError(404, message). A null or negative
	 * code falls through to Unknown.
	 */
	private fun ErrorModel.NetworkError.transformNetworkError(): AppError.RequestError {
		val defaultErrorMsg = localizedMessage ?: "Unknown cause"
		return when {
			isConnectionError -> AppError.RequestError.UserConnectionError(defaultErrorMsg)
			code != null && code >= 0 -> AppError.RequestError.HttpError(code, defaultErrorMsg)
			else -> AppError.RequestError.Unknown(
				message ?: "Unknown Error",
				defaultErrorMsg
			)
		}
	}

	override suspend fun fetchHomeCategories(): Result2<
			List<HomeMultiCategoryModel>,
			AppError.RequestError> {
		// This path makes no network call, so the result depends only on what HomeStore holds.
		val cacheResponse = homeConfigService.getMultiCategoriesJson()
		return (moshiConverter.fromJsonObject(
			cacheResponse,
			HomeMultiCategoriesResponse::class.java
		) ?: moshiConverter.fromJsonObject(
			fallBackResponse,
			HomeMultiCategoriesResponse::class.java
		)).toResult()
	}

	override suspend fun fetchCategoriesByLocation(
		latitude: Double,
		longitude: Double
	): Result2<List<HomeMultiCategoryModel>, AppError.RequestError> {
		// Failures reach mapFailure as ErrorModel.NetworkError and are converted by
		// transformNetworkError before the mapping step.
		val result = safeApiCall {
			homeMultiCategoriesApi.getMulticategories(
				latitude = latitude,
				longitude = longitude,
				channel = babel.brandName,
				timeout = homeConfigService.getCacheTimeout()
			)
		}
			.mapFailure { it.transformNetworkError() }
			.flatMap {
				Result2.Success(
					homeMultiCategoryMapper.mapFrom(
						input = it
					)
				)
			}
		return result
	}

	override suspend fun fetchCategoriesWithBody(
		latitude: Double,
		longitude: Double,
		body: HomeMultiCategoryRequest
	): Result2<List<HomeMultiCategoryModel>, AppError.RequestError> {
		// Sends the same request as fetchCategoriesByLocation plus the request body, and handles
		// errors and mapping through the identical chain.
		val result = safeApiCall {
			homeMultiCategoriesApi.getMulticategories(
				latitude = latitude,
				longitude = longitude,
				channel = babel.brandName,
				timeout = homeConfigService.getCacheTimeout(),
				body = body
			)
		}
			.mapFailure { it.transformNetworkError() }
			.flatMap {
				Result2.Success(
					homeMultiCategoryMapper.mapFrom(
						input = it
					)
				)
			}
		return result
	}
}
