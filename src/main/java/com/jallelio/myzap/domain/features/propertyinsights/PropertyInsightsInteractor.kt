/*
 * Serves the property insight use cases by turning caller arguments into string maps for the
 * repository and mapping repository responses into PropertyInsightUiModel through the injected
 * mapper. Save, remove and list calls pass straight through to the repository. The lookup by
 * listing chains two repository calls: it first resolves an insight id, then fetches that
 * insight's detail, so a failed or missing id ends the chain before the second call is made.
 */
package com.jallelio.myzap.domain.features.propertyinsights

import com.jallelio.myzap.domain.common.Mapper
import com.jallelio.myzap.domain.common.Response
import com.jallelio.myzap.domain.common.StatusResponse
import com.jallelio.myzap.domain.exceptions.PropertyInsightException

import io.reactivex.Flowable
import io.reactivex.Single

import javax.inject.Inject

class PropertyInsightsInteractor
@Inject
constructor(
    private val propertyInsightsRepository: PropertyInsightsRepository,
    private val mapper: Mapper<PropertyInsightUiModel, PropertyInsightDetailResponse>
) : PropertyInsightsUseCases {

  // Bundles all four values into one map via getParams; the status is returned unchanged from the
  // repository.
  override fun savePropertyInsights(
      agentComment: String,
      quickDetails: String,
      mlsSource: String,
      mlsNumber: String
  ): Single<StatusResponse> =
      propertyInsightsRepository.createOrUpdatePropertyInsights(
          getParams(agentComment, quickDetails, mlsSource, mlsNumber))

  override fun removePropertyInsight(id: String): Single<StatusResponse> {
    return propertyInsightsRepository.removePropertyInsight(id)
  }

  override fun getPropertyInsightId(
      mlsSource: String,
      mlsNumber: String
  ): Single<PropertyInsightUiModel> {
    return propertyInsightsRepository
        .getPropertyInsightId(getParams(mlsNumber, mlsSource))
        .flatMap {
          // An unsuccessful first response becomes a PropertyInsightException, so the detail
          // request is never made.
          if (it.isSuccess) {
            val id: String = it.data.propertyInsight.propertyInsightId

            // "0" or an empty id means no insight exists for this listing
            if (id != "0" && id.isNotEmpty()) {
              propertyInsightsRepository.getPropertyInsightDetail(id)
            } else {
              // A missing id fails the Single with a bare Throwable that has no message, unlike
              // the other failure paths here.
              Single.error(Throwable())
            }
          } else {
            Single.error(PropertyInsightException("Unable to get property insight"))
          }
        }
        .flatMap {
          // This flatMap only receives responses from getPropertyInsightDetail, because every
          // other branch above ends in an error.
          if (it.isSuccess) {
            Single.just(mapper.from(it.data))
          } else {
            Single.error(PropertyInsightException("Unable to get property insight"))
          }
        }
  }

  override fun getPropertyInsightDetail(id: String): Single<PropertyInsightUiModel> {
    return propertyInsightsRepository
        .getPropertyInsightDetail(propertyInsightId = id)
        .flatMap {
          if (it.isSuccess) {
            Single.just(mapper.from(it.data))
          } else {
            // Unlike getPropertyInsightId, an unsuccessful detail here fails with a plain
            // Throwable, not a PropertyInsightException.
            Single.error(Throwable())
          }
        }
  }

  override fun propertyInsights(
      beginRow: Int,
      pageSize: Int,
      agentId: String
  ): Flowable<Response<PropertyInsightResponse>> {
    return propertyInsightsRepository.propertyInsights(
        queryParams = getPropertyInsightsQueryParams(beginRow, pageSize, agentId))
  }

  // Builds the save request map; mlsNumber is sent under the key "mlsListingNum".
  private fun getParams(
      agentComment: String,
      quickDetails: String,
      mlsSource: String,
      mlsNumber: String
  ): Map<String, String> {
    return hashMapOf(
        "mlsSource" to mlsSource,
        "mlsListingNum" to mlsNumber,
        "agentComment" to agentComment,
        "quickDetails" to quickDetails)
  }

  // The parameter order is number first, then source, which is the reverse of the public methods,
  // so callers must pass mlsNumber first, as getPropertyInsightId does.
  private fun getParams(mlsNumber: String, mlsSource: String): Map<String, String> {
    return hashMapOf("mlsSource" to mlsSource, "mlsListingNum" to mlsNumber)
  }

  // Ints become strings; for example, beginRow 20 and pageSize 10 give "beginRow"="20" and
  // "numberPerPage"="10".
  private fun getPropertyInsightsQueryParams(
      beginRow: Int,
      pageSize: Int,
      agentId: String
  ): Map<String, String> {
    return hashMapOf(
        "beginRow" to beginRow.toString(),
        "numberPerPage" to pageSize.toString(),
        "agentId" to agentId)
  }
}
