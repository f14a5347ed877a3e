/*
 * Declares three named Symbol markers, exposed as static JVM fields.
 */
package app.internal

import kotlinx.coroutines.internal.Symbol

@JvmField
internal val NULL_MARKER = Symbol("NULL")
@JvmField
internal val UNINITIALIZED_MARKER = Symbol("UNINITIALIZED")
@JvmField
internal val DONE_MARKER = Symbol("DONE")
