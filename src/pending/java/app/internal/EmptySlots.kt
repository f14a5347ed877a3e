package app.internal

import xb.d_2

/**
 * One shared zero-length array, so callers needing no entries allocate nothing.
 */
@JvmField
internal val EMPTY: Array<d_2<Unit>> = arrayOf()
