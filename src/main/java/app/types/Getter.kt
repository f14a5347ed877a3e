/*
 * Marks a Source of V as a getter, adding no members of its own.
 */
package app.types

interface Getter<V> : Source<V>
