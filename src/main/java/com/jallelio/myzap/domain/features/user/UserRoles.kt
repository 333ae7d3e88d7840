/*
 * The repository treats an empty personRoles list as missing data and refetches.
 */
package com.jallelio.myzap.domain.features.user

data class UserRoles(val personRoles: List<Role>)
