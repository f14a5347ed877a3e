/*
 * Abstract generic base with no members; SlotHolder bounds its type parameter by it.
 */
package app.internal

abstract class Slot<F>
