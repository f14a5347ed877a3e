/*
 * Combines Transformer and Getter for the same V without declaring anything new.
 */
package app.types

interface Mapper<T, V> : Transformer<T, V>, Getter<V>
