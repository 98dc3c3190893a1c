/*
 * Shorthand on Context for getString on a string resource id.
 */
package com.braririo.kosmo

import android.content.Context

fun Context.string(resId: Int): String = getString(resId)
