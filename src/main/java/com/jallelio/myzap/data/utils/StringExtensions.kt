/*
 * Declares an empty class; the string helper is a top-level function.
 */
package com.jallelio.myzap.data.utils

class StringExtensions {
}
