package com.jallelio.myzap.domain.features.filter

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type

/**
 * Converts a JsonObject to a Filter Object based on a string
 *             "{\n" +
 *                 "    \"id\": \"01234567890-1234567890-1234567890123456789012345678\",\n" +
 *                 "    \"groups\": [\n" +
 *                 "        {\n" +
 *                 "            \"title\": \"Property\",\n" +
 *                 "            \"maxSelectItems\": 0,\n" +
 *                 "            \"items\": [\n" +
 *                 "                {\n" +
 *                 "                    \"title\": \"Residential\",\n" +
 *                 "                    \"isSelected\": true\n" +
 *                 "                },\n" +
 *                 "                {\n" +
 *                 "                    \"title\": \"Multi-Family\",\n" +
 *                 "                    \"isSelected\": false\n" +
 *                 "                },\n" +
 *                 "                {\n" +
 *                 "                    \"title\": \"Land\",\n" +
 *                 "                    \"isSelected\": false\n" +
 *                 "                },\n" +
 *                 "                {\n" +
 *                 "                    \"title\": \"Commercial\",\n" +
 *                 "                    \"isSelected\": false\n" +
 *                 "                }\n" +
 *                 "            ]\n" +
 *                 "        },\n" +
 *                 "        {\n" +
 *                 "            \"title\": \"Price\",\n" +
 *                 "            \"maxSelectItems\": 1,\n" +
 *                 "            \"items\": [\n" +
 *                 "                {\n" +
 *                 "                    \"title\": \"Price Ascending\",\n" +
 *                 "                    \"isSelected\": true\n" +
 *                 "                },\n" +
 *                 "                {\n" +
 *                 "                    \"title\": \"Price Descending\",\n" +
 *                 "                    \"isSelected\": false\n" +
 *                 "                }\n" +
 *                 "            ]\n" +
 *                 "        }\n" +
 *                 "    ]\n" +
 *                 "}";
 */
class FilterDeserializer : JsonDeserializer<Filter> {

    override fun deserialize(
            json: JsonElement,
            typeOfT: Type,
            context: JsonDeserializationContext
    ): Filter {
        val jsonObject = json.asJsonObject
        // A missing id leaves the Filter id null.
        val id = jsonObject.getAsString("id")

        val groups = mutableListOf<FilterGroup>()
        val groupsArray = jsonObject.getAsArray("groups")
        // A missing groups array gives a Filter with no groups instead of an error.
        if (groupsArray != null) {
            for (groupElement in groupsArray) {
                val groupObject = groupElement.asJsonObject
                // A missing maxSelectItems is read as 0, the same value the sample above uses for
                // the Property group.
                val maxCountToBeSelected = groupObject.getAsInt("maxSelectItems")
                val groupTitle = groupObject.getAsString("title")
                // The list is typed nullable, but every item added below is non-null, so the null
                // check below never skips anything.
                val items = mutableListOf<FilterItem?>()
                val itemsArray = groupObject.getAsArray("items")
                if (itemsArray != null) {
                    for (filterItem in itemsArray) {
                        val innerObject = filterItem.asJsonObject
                        // An item with no title gets an empty string, so the non-null assertion
                        // cannot fail on a missing member.
                        val itemTitle = innerObject.getAsString("title", "")!!
                        // A missing isSelected reads as false, which makes the item unselected.
                        val selected = innerObject.getAsBoolean("isSelected")
                        items.add(FilterItem(itemTitle, selected))
                    }
                }

                // Items are added in the order they appear in JSON.
                val group = FilterGroup(groupTitle, maxCountToBeSelected).apply {
                    items.forEach { it?.let { add(it) } }
                }
                groups.add(group)
            }
        }
        return Filter(groups, id)
    }
}
