/*
 * Holds a team's name, statement, images and web and social links; every field is optional and
 * defaults to null, so any subset can be built.
 */
package com.jallelio.myzap.domain.features.user

data class Team(val teamName:String? = null,
                val facebookUrl:String? = null,
                val googlePlusUrl:String? = null,
                val teamImage:List<TeamImage>? = null,
                val linkedInUrl:String? = null,
                val twitterUrl:String? = null,
                val teamStatement:String? = null,
                val teamHomePageUrl:String? = null,
                val youTubeVideoId:String? = null,
                val yelpUrl:String? = null)
