package app.types

/**
 * Root of the accessor types in this package; declares no members.
 */
interface Source<V>
