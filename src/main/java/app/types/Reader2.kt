/*
 * Joins a Source of R with Function of R, adding no members.
 */
package app.types

interface Reader2<R> : Source<R>, Function<R>
