/*
 * Immutable list of name/value pairs, built only through Builder; get and values scan it in
 * arrival order.
 */
package com.syvifen.dragon.core.api

/**
 * HTTP headers in arrival order; names match ignoring case and a name may repeat.
 */
class Headers private constructor(private val namesAndValues: List<Pair<String, String?>>) {

    /**
     * The last value given for name, or null.
     */
    fun get(name: String): String? = namesAndValues.lastOrNull { it.first.equals(name, true) }?.second

    /**
     * Every value for name in arrival order, so two Set-Cookie headers give both; the list is
     * empty when there are none.
     */
    fun values(name: String): List<String?> =
        namesAndValues.filter { it.first.equals(name, true) }.map { it.second }

    /**
     * One "Name: value" per line; a null value prints as null.
     */
    override fun toString(): String = namesAndValues.joinToString("\n") { "${it.first}: ${it.second}" }

    class Builder {
        private val namesAndValues = mutableListOf<Pair<String, String?>>()

        fun add(name: String, value: String?): Builder {
            namesAndValues.add(name to value)
            return this
        }

        /**
         * toList copies the pairs, so later adds to the builder do not change a Headers already
         * built.
         */
        fun build(): Headers = Headers(namesAndValues.toList())
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
