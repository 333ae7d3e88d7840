/*
 * Describes one team image; width and height default to zero, the rest to null.
 */
package com.jallelio.myzap.domain.features.user

data class TeamImage(val photoType:String? = null,
                     val path:String? = null,
                     val width:Int = 0,
                     val height:Int = 0)
