/*
 * Lets a container clear a child view and check whether it holds input.
 */
package com.jallelio.myzap.prod.components.common

interface RemovableSectionChild {

    fun clear()
    fun isEmpty(): Boolean
}
