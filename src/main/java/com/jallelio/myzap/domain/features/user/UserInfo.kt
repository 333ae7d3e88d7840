/*
 * Holds one user's profile as an immutable value, including names, image and website links, role
 * flags, email addresses and a UserPermissions object; the members below derive answers from
 * teamId and permissions rather than storing them.
 */
package com.jallelio.myzap.domain.features.user

/**
 * Only the first five properties are required; all others default to null, false, 0L or a fresh
 * UserPermissions(), and fullName is stored as given rather than built from the name parts.
 */
data class UserInfo(
    val firstName: String,
    val lastName: String,
    val fullName: String,
    val userName: String,
    val personnelId: String,
    val imageurl: String? = null,
    val mediumImageUrl: String? = null,
    val websiteUrl: String? = null,
    val isProxy: Boolean = false,
    val hasProxyRole: Boolean = false,
    val hasPersonnelManagerRole: Boolean = false,
    val hasZapStoreRole: Boolean = false,
    val hasReportingAccess: Boolean = false,
    val isHQUser: Boolean = false,
    val canPublishCourse: Boolean = false,
    val permissions: UserPermissions = UserPermissions(),
    val hasSignInAsUserRole: Boolean = false,
    val showZapNPS: Boolean = false,
    val primaryEmail: String? = null,
    val secondaryEmail: String? = null,
    val personalEmail: String? = null,
    val alternateEmail: String? = null,
    val leadRouterEmail: String? = null,
    val zapEmailAddress: String? = null,
    val forwardingEmail: String? = null,
    val office365Email: String? = null,
    val state: String? = null,
    val isBroker: Boolean = false,
    val agentBlogUrl: String? = null,
    val teamId: String? = null,
    val exportAgentLeadsOnly: Boolean = false,
    val usaa: Boolean = false,
    val rfgInfo: RfgInfo? = null,
    val lastNPSDate: Long = 0L,
) {
    /**
     * Recomputed on each read: a null, empty or whitespace-only teamId such as "  " yields false.
     */
    val isOnTeam: Boolean get() = !teamId.isNullOrBlank()

    /**
     * Reads only permissions.canEditTeams, so it does not depend on isOnTeam.
     */
    fun hasFullTeamAccess(): Boolean = permissions.canEditTeams

    /**
     * Depends only on the permission flag, not on whether websiteUrl is set.
     */
    fun canViewWebsite(): Boolean = permissions.canViewAgentWebsiteForSelf

    /**
     * Returns mediumImageUrl, not imageurl, so it is null whenever mediumImageUrl is null.
     */
    fun getFullImageUrl(): String? = mediumImageUrl
}
