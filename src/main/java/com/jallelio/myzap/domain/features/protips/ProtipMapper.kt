/*
 * Converts a Protip entity into a ProtipUiModel for display. The card content JSON is parsed into
 * a string map, and each template section is passed with that map to ContentDeserializer. The
 * first section becomes the title and the second becomes the content. The toolbar title comes from
 * the template header, with a fixed label as the fallback for the add-insight card type.
 */
package com.jallelio.myzap.domain.features.protips

import com.jallelio.myzap.domain.common.Mapper
import com.jallelio.myzap.domain.common.ViewVisibility
import com.jallelio.myzap.domain.common.serializers.ContentDeserializer
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.json.JSON
import kotlinx.serialization.map
import javax.inject.Inject

class ProtipMapper @Inject constructor(
    private val contentDeserializer: ContentDeserializer
) : Mapper<ProtipUiModel, Protip> {
	override fun from(entity: Protip): ProtipUiModel {
		val cardTemplate = entity.cardTemplate
		var toolbarTitle = cardTemplate?.header

		// With no header, only the TYPE_ADD_INSIGHT card type gets a fallback label; any other
		// type leaves toolbarTitle null.
		if (toolbarTitle.isNullOrEmpty()) {
			val cardType = entity.cardType
			toolbarTitle = if (!cardType.isNullOrEmpty() &&
				cardType == Protip.TYPE_ADD_INSIGHT) {
				"New Local Insight"
			} else null
		}

		// Let's parse the dictionary & tags to card layout content
		val dictionary = if (!entity.cardContent.isNullOrEmpty()) {
			// Reads cardContent as a JSON object of string keys to string values; a null or empty
			// cardContent gives an empty map instead.
			JSON.nonstrict.parse(
				(StringSerializer to StringSerializer).map,
				entity.cardContent!!)
		} else {
			HashMap<String, String>()
		}

		val layoutContent = mutableListOf(
			cardTemplate?.section1,
			cardTemplate?.section2
		).apply {
			for (i in indices) {
				val content = this[i]
				// Empty sections stay as they are, and so does every section when the map is
				// empty, so a Protip without cardContent shows raw section text.
				if (!content.isNullOrEmpty() && dictionary.isNotEmpty()) {
					val deserialized = contentDeserializer.deserialize(content!!, dictionary)
					this[i] = deserialized
				}
			}
		}

		val cardType = ProtipType.from(entity.cardType)
		// The list always has two entries: index 0 comes from section1 and index 1 from section2.
		val title = layoutContent[0]
		val contentText = layoutContent[1]

		val locationId = dictionary["location_id"]
		val location = dictionary["location"]

		val imageVisibility =
			if (entity.imageUrl.isNullOrEmpty()) ViewVisibility.GONE
			else ViewVisibility.VISIBLE

		// The mapper always sets contentVisibility to GONE, so the content text is carried but
		// hidden.
		return ProtipUiModel(
			model = entity,
			cardType = cardType,
			toolbarTitle = toolbarTitle,
			title = title,
			content = contentText,
			dictionary = dictionary,
			locationId = locationId,
			location = location,
			imageVisibility = imageVisibility,
			toolbarVisibility = ViewVisibility.VISIBLE,
			titleVisibility = ViewVisibility.VISIBLE,
			contentVisibility = ViewVisibility.GONE
		)
	}
}
