/*
 * A compile-time constant, so readers must be recompiled to see a change.
 */
package app.resource;

public final class ResourceIdTwo {

    public static final int value = 2131558656;

}
