package app.types

/**
 * A type that KClass refines; declares no members.
 */
interface Typed
