/*
 * Declares a Typed type over T that exposes a string label.
 */
package app.types

interface KClass<T> : Typed {
    val label: String
}
