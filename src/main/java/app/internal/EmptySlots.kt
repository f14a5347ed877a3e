/*
 * Shared zero-length continuation array, reusable without allocating a new one.
 */
package app.internal

import kotlin.coroutines.Continuation

@JvmField
internal val EMPTY: Array<Continuation<Unit>> = arrayOf()
