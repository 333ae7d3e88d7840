package com.jallelio.myzap.domain.features.filter

import com.google.gson.JsonArray
import com.google.gson.JsonObject

/**
 * Retrieves a string value from a JsonObject corresponding to a given member name
 * @param memberName The name of the member of the object
 * @param defaultValue The value to use when the member is missing
 * @return The value of the member as a string or the default value if the member is missing
 */
internal fun JsonObject.getAsString(memberName: String, defaultValue: String? = null): String? {
    // has() is true even when a member holds JSON null, and asString then throws. Only a member
    // that is entirely absent falls back to the default.
    return if (this.has(memberName))
        this[memberName].asString
    else
        defaultValue
}

/**
 * Retrieves an integer value from a JsonObject corresponding to a given member name
 * @param memberName The name of the member of the object
 * @param defaultValue The value to use when the member is missing
 * @return The value of the member as an integer or the default value if the member is missing
 */
internal fun JsonObject.getAsInt(memberName: String, defaultValue: Int = 0): Int {
    // A value that is present but not numeric makes asInt throw; it is not replaced by the default
    // of 0.
    return if (this.has(memberName))
        this[memberName].asInt
    else
        defaultValue
}

/**
 * Retrieves an array value from a JsonObject corresponding to a given member name
 * @param memberName The name of the member of the object
 * @param defaultValue The value to use when the member is missing
 * @return The value of the member as an array or the default value if the member is missing
 */
internal fun JsonObject.getAsArray(memberName: String, defaultValue: JsonArray? = null): JsonArray? {
    // getAsJsonArray casts the member, so a member that is present but is not an array throws
    // instead of returning the default.
    return if (this.has(memberName))
        this.getAsJsonArray(memberName)
    else
        defaultValue
}

/**
 * Retrieves a boolean value from a JsonObject corresponding to a given member name
 * @param memberName The name of the member of the object
 * @param defaultValue The value to use when the member is missing
 * @return The value of the member as a boolean or the default value if the member is missing
 */
internal fun JsonObject.getAsBoolean(memberName: String, defaultValue: Boolean = false): Boolean {
    // A member that is present but is not boolean makes asBoolean throw, while an absent one
    // returns false.
    return if (this.has(memberName))
        this[memberName].asBoolean
    else
        defaultValue
}
