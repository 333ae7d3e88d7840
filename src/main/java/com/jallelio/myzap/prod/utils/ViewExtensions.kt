package com.jallelio.myzap.prod.utils

import android.content.Context
import android.widget.EditText

/**
 * True when the field holds something other than whitespace.
 */
fun EditText.isNotBlank(): Boolean = text.toString().isNotBlank()

// Named apart on the JVM: it has the same signature as the extension above.
@JvmName("isEditTextNotBlank")
fun isNotBlank(editText: EditText): Boolean = editText.isNotBlank()

/**
 * This many dp in pixels for the context's display.
 */
fun Int.dpToPx(context: Context): Int = SystemUtil.convertDpToPixels(this, context).toInt()
