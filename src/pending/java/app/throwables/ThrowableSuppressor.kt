package app.throwables

import java.lang.reflect.Method
import kc.b_2
import kc.c_2

/**
 * Helper class for suppressing exceptions.
 *
 * [Throwable.addSuppressed] is looked up by reflection and only called if it is available.
 */
open class ThrowableSuppressor {

    private object ThrowableMethods {

        val addSuppressedMethod: Method?
        val getSuppressedMethod: Method?

        init {
            // The lookup runs once, on first use of this object, and the results are cached in
            // these fields.
            val method = Throwable::class.java.methods

            addSuppressedMethod = method.firstOrNull {
                // single() throws if a method with that name has no parameters or more than one,
                // which would fail the object's initialization.
                it.name == "addSuppressed" && it.parameterTypes.single() == Throwable::class.java
            }

            getSuppressedMethod = method.firstOrNull {
                it.name == "getSuppressed"
            }
        }
    }

    /**
     * Add a suppressed exception to an existing exception, if supported.
     *
     * This calls [Throwable.addSuppressed] through reflection.
     * @param cause     the thrown exception
     * @param exception the suppressed exception
     */
    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        // When the method was not found, the call is skipped and the suppressed exception is
        // dropped without error.
        ThrowableMethods.addSuppressedMethod?.invoke(cause, exception)
    }

    /**
     * Returns a new [b_2] instance.
     */
    open fun createFallbackHandler(): c_2 {
        return b_2()
    }
}
