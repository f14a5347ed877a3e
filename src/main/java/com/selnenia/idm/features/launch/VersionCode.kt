package com.selnenia.idm.features.launch

/**
 * The version code of a version name "major.minor.patch", in the scheme of this build's
 * 500030205 (3.2.5): 500000000 + major * 10000 + minor * 100 + patch. Parts that are missing or
 * not numbers count as 0.
 */
fun String.projectVersionCode(): Long {
    // For example, "3.2" gives 500030200 and "3.x.5" gives 500030005. Parts after the third are
    // ignored.
    val parts = split('.').map { it.trim().toLongOrNull() ?: 0L }
    fun part(i: Int) = parts.getOrElse(i) { 0L }
    return 500000000L + part(0) * 10000 + part(1) * 100 + part(2)
}
