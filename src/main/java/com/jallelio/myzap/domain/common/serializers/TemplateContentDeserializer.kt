/*
 * Expands ${key} placeholders from a string map in one left-to-right pass over the characters and
 * copies all other text as it is. Inserted values are appended but never scanned again, so a value
 * that contains ${...} stays literal.
 */
package com.jallelio.myzap.domain.common.serializers

import javax.inject.Inject

class TemplateContentDeserializer @Inject constructor() : ContentDeserializer {

    private companion object {

        const val PREFIX = '$'

        const val START_VAR = '{'

        const val END_VAR = '}'
    }

    // Replaces ${key} placeholders with their dictionary values; keys missing from the dictionary are dropped
    override fun deserialize(raw: String, dictionary: Map<String, String>): String {
        val charSeq = raw.toCharArray()
        val result = StringBuilder()
        // Starts at -1 because each outer pass increments before it reads, so the first character
        // read is index 0.
        var ptrCharSeq = -1
        var ptrDict: Int
        var ptrKey: Int
        while (ptrCharSeq + 1 < charSeq.size) {
            // A '$' that is not followed by '{', including a '$' at the very end, falls to the
            // else branch and is copied.
            if (charSeq[++ptrCharSeq] == PREFIX
                    && ptrCharSeq + 1 < charSeq.size
                    && charSeq[ptrCharSeq + 1] == START_VAR) {
                ptrDict = ptrCharSeq
                ptrKey = ptrCharSeq + 2
                while (ptrKey < charSeq.size) {
                    if (charSeq[ptrKey] == START_VAR) {
                        // A second '{' before the closing brace is rejected; for example "${a{b}"
                        // throws and quotes "${a{".
                        throw IllegalArgumentException("Invalid symbol detected at index $ptrKey: (${raw.substring(ptrDict, ptrKey + 1)})")
                    } else if (charSeq[ptrKey] == END_VAR) {
                        // The text between the braces is the key, so "${}" looks up the empty key.
                        val key = raw.substring(ptrDict + 2, ptrKey)
                        if (dictionary.containsKey(key)) {
                            result.append(dictionary[key])
                        }
                        // Moving the outer pointer onto the closing brace makes the next outer
                        // pass resume just after it.
                        ptrCharSeq = ptrKey
                        break
                    }
                    // Reached only when no closing brace follows: the rest is kept as it is, and
                    // it ends the scan.
                    if (++ptrKey == charSeq.size) {
                        // Copies from the '$' onward, so "x ${a" comes back as "x ${a".
                        result.append(raw.substring(ptrCharSeq, ptrKey))
                        ptrCharSeq = ptrKey - 1
                    }
                }
            } else {
                result.append(charSeq[ptrCharSeq])
            }
        }
        return result.toString()
    }
}
