/*
 * Expands ${name} placeholders from a dictionary in one left-to-right scan, copying all other
 * characters unchanged.
 */
package com.syvifen.dragon.core.serializers

class TemplateContentDeserializer : ContentDeserializer {

    /**
     * Example: "Hi ${name}!" with name=Bob gives "Hi Bob!"; a name missing from the dictionary
     * expands to nothing, and a $ not followed by { is copied as is.
     */
    override fun deserialize(s: String, dictionary: Map<String, String>): String {
        val chars = s.toCharArray()
        var idx = 0
        val sb = StringBuilder()

        while (idx < chars.size) {
            if (chars[idx] == PREFIX) {
                if ((idx + 1) < chars.size && chars[idx + 1] == START_VAR) { // ${
                    val varStart = idx + 2

                    var start = varStart
                    while (start < chars.size) {
                        // A { before the closing } is rejected; for "${a{b}" this throws at index
                        // 3, quoting "${a{".
                        if (chars[start] == START_VAR) throw IllegalArgumentException("Invalid symbol detected at index $start: (${s.substring(idx, start + 1)})")

                        if (chars[start] == END_VAR) {
                            val varName = s.substring(varStart, start) // ${var}
                            if (dictionary.containsKey(varName)) {
                                sb.append(dictionary[varName])
                            }

                            // Point idx at the closing brace so the idx++ below resumes after it.
                            idx = start
                            break
                        }

                        start++

                        // unterminated variable: keep the rest as it is
                        if (start == chars.size) {
                            // Copies the $ and everything after it verbatim, so "a${b" returns
                            // "a${b".
                            return sb.append(PREFIX).append(s.substring(idx + 1, start)).toString()
                        }
                    }
                } else {
                    sb.append(chars[idx])
                }
            } else {
                sb.append(chars[idx])
            }

            idx++
        }

        return sb.toString()
    }

    private companion object {
        const val PREFIX = '$'
        const val START_VAR = '{'
        const val END_VAR = '}'
    }

}
