package com.zensara.jetpackarch.util

// Receiver form of isNull; in its own file because its JVM signature equals isNull(String?) in
// StringUtil.kt.

/**
 * Whether this text is null or has no characters.
 */
fun String?.isNull(): Boolean = isNull(this)
