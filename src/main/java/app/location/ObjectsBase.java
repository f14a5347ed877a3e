/*
 * Empty package-private superclass with no members of its own.
 */
package app.location;

class ObjectsBase {
}
