package com.jallelio.myzap.domain.common

/**
 * Used to convert between domain and UI models
 */
interface Mapper<TO, FROM> {

    /**
     * Converts entities from one model form to another
     * @param entity the entity to be converted
     * @return the new converted entity based on the conversion rule
     */
    fun from(entity: FROM): TO
}
