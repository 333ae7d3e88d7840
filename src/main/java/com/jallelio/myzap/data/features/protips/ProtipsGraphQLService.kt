/*
 * Implements the protip service over GraphQL through the injected Apollo client. Each method
 * builds a typed input request from its arguments, wraps it in a query or mutation, and turns the
 * client's stream into a Single with firstOrError. It then hands the response to toApiResponse
 * with two lambdas: the first flags a missing payload as an error, and the second maps the payload
 * into domain objects. Personnel ids are strings in the domain, parsed to Long for requests and
 * turned back into strings from responses. Two private extensions at the end convert status enums
 * in each direction, and the class holds no state besides the client.
 */
package com.jallelio.myzap.data.features.protips

import com.apollographql.apollo.ApolloClient
import com.syvifen.dragon.apollo.from
import com.syvifen.dragon.apollo.toApiResponse
import com.syvifen.dragon.core.api.ApiResponse
import com.jallelio.myzap.domain.features.protips.Protip
import com.jallelio.myzap.domain.features.protips.ProtipCardTemplate
import com.jallelio.myzap.domain.features.protips.ProtipCount
import com.jallelio.myzap.domain.features.protips.ProtipFeedback
import com.jallelio.myzap.domain.features.protips.ProtipService
import com.jallelio.myzap.domain.features.protips.ProtipStatus
import com.jallelio.myzap.graphql.DismissProtipCardByIdMutation
import com.jallelio.myzap.graphql.GetCardsByPersonnelIdQuery
import com.jallelio.myzap.graphql.TotalProTipCardsByPersonnelQuery
import com.jallelio.myzap.graphql.UpdateProTipCardStatusByIdMutation
import com.jallelio.myzap.graphql.type.CardStatus
import com.jallelio.myzap.graphql.type.Input_DismissProtipCardByIdRequest
import com.jallelio.myzap.graphql.type.Input_GetCardsByPersonnelIdRequest
import com.jallelio.myzap.graphql.type.Input_TotalProTipCardsByPersonnelRequest
import com.jallelio.myzap.graphql.type.Input_UpdateProTipCardStatusByIdRequest
import com.jallelio.myzap.graphql.type.ProtipFeedbackType
import io.reactivex.Single
import javax.inject.Inject

/**
 * Stateless apart from the client, so its methods can be called in any order and reused across
 * requests.
 */
class ProtipsGraphQLService @Inject constructor(private val apolloClient: ApolloClient) :
    ProtipService {

    /**
     * Fetches how many cards a person has in the given status. personnelId.toLong() runs when this
     * method is called, not on subscription, so a non-numeric id such as "abc" throws
     * NumberFormatException before any Single exists.
     */
    override fun getProtipsCount(
        personnelId: String,
        cardStatus: ProtipStatus
    ): Single<ApiResponse<ProtipCount>> {
        val request = Input_TotalProTipCardsByPersonnelRequest.builder()
            .personnelId(personnelId.toLong())
            .cardStatus(cardStatus.toCardStatus())
            .build()
        val query = TotalProTipCardsByPersonnelQuery.builder().input(request).build()

        // firstOrError keeps only the first emission; if the stream completes without emitting,
        // the Single fails with NoSuchElementException instead.
        return apolloClient
            .from(query)
            .firstOrError()
            .map { response ->
                // First lambda flags an error response, second maps the response data
                response.toApiResponse(
                    { it.data() == null || it.data()!!.totalProTipCardsByPersonnel() == null },
                    {
                        // The not-null assertion depends on the first lambda having already
                        // treated a null data() or a null count object as an error.
                        val count = it?.totalProTipCardsByPersonnel()!!
                        // Missing fields fall back to defaults. A null totalCount becomes 0, and a
                        // null cardStatus becomes the status that was requested. For example,
                        // asking for ACTIVE when the server returns personnelId 42 with no count
                        // or status gives ProtipCount("42", 0, ACTIVE).
                        ProtipCount(
                            "${count.personnelId()}",
                            count.totalCount() ?: 0,
                            count.cardStatus()?.toProtipStatus() ?: cardStatus
                        )
                    }
                )
            }
    }

    /**
     * Fetches every card for a person and maps each one into a Protip, along with its optional
     * template.
     */
    override fun getProtips(personnelId: String): Single<ApiResponse<List<Protip>>> {
        val request = Input_GetCardsByPersonnelIdRequest.builder()
            .personnelId(personnelId.toLong())
            .build()

        val query = GetCardsByPersonnelIdQuery.builder().input(request).build()
        return apolloClient
            .from(query)
            .firstOrError()
            .map { response ->
                response.toApiResponse(
                    {
                        // Only a null at one of these three levels counts as an error. An empty
                        // protipCard list passes and maps to an empty result.
                        it.data() == null ||
                            it.data()!!.cardsByPersonnelId == null ||
                            it.data()!!.cardsByPersonnelId!!.protipCard() == null
                    },
                    {
                        // A null payload yields an empty list rather than a thrown exception.
                        if (it == null) {
                            emptyList()
                        } else {
                            // cardGuid is asserted non-null, so one card without a guid throws
                            // inside this map and fails the whole Single, not just that card.
                            // cardRank is turned into its string form, and the template is built
                            // only when the server sends one.
                            it.cardsByPersonnelId!!.protipCard()!!.map { card ->
                                Protip(
                                    cardGuid = card.cardGuid()!!,
                                    personnelId = "${card.personnelId()}",
                                    cardType = card.cardType(),
                                    cardStatus = card.cardStatus()?.toProtipStatus(),
                                    cardRank = card.cardRank()?.toString(),
                                    cardContent = card.cardContent(),
                                    cardTemplate = card.cardTemplate()
                                        ?.let { template ->
                                            ProtipCardTemplate(
                                                cardTemplateId = "${template.cardTemplateId()}",
                                                cardType = template.cardType(),
                                                header = template.header(),
                                                section1 = template.section1(),
                                                section2 = template.section2(),
                                                action1 = template.action1(),
                                                action2 = template.action2()
                                            )
                                        }
                                )
                            }
                        }
                    }
                )
            }
    }

    /**
     * Sends the user's feedback for a card and returns the card as the server reports it
     * afterwards. Like the other methods, it parses personnelId with toLong() and throws at call
     * time for non-numeric ids.
     */
    override fun dismissProtip(
        protip: Protip,
        feedbackType: ProtipFeedback,
        feedbackText: String
    ): Single<ApiResponse<Protip>> {
        val request = Input_DismissProtipCardByIdRequest.builder()
            .cardGuid(protip.cardGuid)
            .personnelId(protip.personnelId.toLong())
            .feedbackType(
                when (feedbackType) {
                    // Only DISMISS and RATING have server equivalents here; every other feedback
                    // value is sent as UNKNOWN.
                    ProtipFeedback.DISMISS -> ProtipFeedbackType.DISMISS
                    ProtipFeedback.RATING -> ProtipFeedbackType.RATING
                    else -> ProtipFeedbackType.UNKNOWN
                }
            )
            .feedbackText(feedbackText)
            .build()

        val mutation = DismissProtipCardByIdMutation.builder().input(request).build()
        return apolloClient.from(mutation)
            .firstOrError()
            .map { response ->
                response.toApiResponse(
                    {
                        // Checks data, the mutation result and its card in that order. Because ||
                        // short-circuits, the !! on later checks only runs after the earlier ones
                        // are known to be non-null.
                        it.data() == null ||
                            it.data()!!.dismissProtipCardById() == null ||
                            it.data()!!.dismissProtipCardById()!!.protipCard() == null
                    },
                    {
                        // The card mapping here matches getProtips.
                        val protipCard = it!!.dismissProtipCardById()!!.protipCard()!!
                        Protip(
                            cardGuid = protipCard.cardGuid()!!,
                            personnelId = "${protipCard.personnelId()}",
                            cardType = protipCard.cardType(),
                            cardStatus = protipCard.cardStatus()?.toProtipStatus(),
                            cardRank = protipCard.cardRank()?.toString(),
                            cardContent = protipCard.cardContent(),
                            cardTemplate = protipCard.cardTemplate()
                                ?.let { template ->
                                    ProtipCardTemplate(
                                        cardTemplateId = "${template.cardTemplateId()}",
                                        cardType = template.cardType(),
                                        header = template.header(),
                                        section1 = template.section1(),
                                        section2 = template.section2(),
                                        action1 = template.action1(),
                                        action2 = template.action2()
                                    )
                                }
                        )
                    }
                )
            }
    }

    /**
     * Sets a card's status and returns the updated card. protipId is passed as the card guid. A
     * null cardStatus, or a status that toCardStatus does not recognise, is sent as a null status.
     */
    override fun updateProtipStatus(
        protipId: String,
        personnelId: String,
        cardStatus: ProtipStatus?
    ): Single<ApiResponse<Protip>> {
        val request = Input_UpdateProTipCardStatusByIdRequest.builder()
            .cardGuid(protipId)
            .personnelId(personnelId.toLong())
            .cardStatus(cardStatus?.toCardStatus())
            .build()
        val mutation = UpdateProTipCardStatusByIdMutation.builder().input(request).build()
        return apolloClient.from(mutation)
            .firstOrError()
            .map { response ->
                response.toApiResponse(
                    {
                        it.data() == null ||
                            it.data()!!.updateProTipCardStatusById() == null ||
                            it.data()!!.updateProTipCardStatusById()!!.protipCard() == null
                    },
                    {
                        // As in dismissProtip, these assertions rely on the first lambda's checks
                        // of data, the mutation result and its card.
                        val protipCard = it!!.updateProTipCardStatusById()!!.protipCard()!!
                        Protip(
                            cardGuid = protipCard.cardGuid()!!,
                            personnelId = "${protipCard.personnelId()}",
                            cardType = protipCard.cardType(),
                            cardStatus = protipCard.cardStatus()?.toProtipStatus(),
                            cardRank = protipCard.cardRank()?.toString(),
                            cardContent = protipCard.cardContent(),
                            cardTemplate = protipCard.cardTemplate()
                                ?.let { template ->
                                    ProtipCardTemplate(
                                        cardTemplateId = "${template.cardTemplateId()}",
                                        cardType = template.cardType(),
                                        header = template.header(),
                                        section1 = template.section1(),
                                        section2 = template.section2(),
                                        action1 = template.action1(),
                                        action2 = template.action2()
                                    )
                                }
                        )
                    }
                )
            }
    }
}

/**
 * Maps the generated status enum to the domain enum. Any constant other than the four listed falls
 * back to INACTIVE, so a status the client does not recognise reads as an inactive card.
 */
private fun CardStatus.toProtipStatus() =
    when (this) {
        CardStatus.ACTIVE -> ProtipStatus.ACTIVE
        CardStatus.DISMISSED -> ProtipStatus.DISMISSED
        CardStatus.INACTIVE -> ProtipStatus.INACTIVE
        CardStatus.DONE -> ProtipStatus.DONE
        else -> ProtipStatus.INACTIVE
    }

/**
 * Reverse mapping with a nullable result. A domain value outside the four listed becomes null
 * instead of a default, and that null is passed on unchanged to the request builders above.
 */
private fun ProtipStatus.toCardStatus() =
    when (this) {
        ProtipStatus.ACTIVE -> CardStatus.ACTIVE
        ProtipStatus.DISMISSED -> CardStatus.DISMISSED
        ProtipStatus.INACTIVE -> CardStatus.INACTIVE
        ProtipStatus.DONE -> CardStatus.DONE
        else -> null
    }
