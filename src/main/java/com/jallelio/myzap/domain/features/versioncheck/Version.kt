/*
 * Orders versions by major, then minor, then patch, returning the first nonzero component
 * difference.
 */
package com.jallelio.myzap.domain.features.versioncheck

data class Version(val major: Int,
                   val minor: Int,
                   val patch: Int) : Comparable<Version> {
    override fun compareTo(other: Version): Int {
        if (equals(other)) return 0

        // For example, 1.2.3 against 1.2.5 falls through to the patch step and gives -2.
        var difference = major - other.major

        if (difference == 0) {
            difference = minor - other.minor
        }
        if (difference == 0) {
            difference = patch - other.patch
        }

        return difference
    }
}
