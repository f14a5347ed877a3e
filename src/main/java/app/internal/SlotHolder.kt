/*
 * Holds an optional slot array and a count, both writable only inside this class.
 */
package app.internal

abstract class SlotHolder<S : Slot<*>> {
    protected var items: Array<S>? = null
        private set
    protected var count: Int = 0
        private set
}
