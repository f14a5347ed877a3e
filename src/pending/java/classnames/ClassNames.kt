/*
 * Looks up the canonical names of b_2 and d_2 once, on first use, and returns them through two
 * getters.
 */
package classnames

import ka.b_2
import ka.d_2

object ClassNames {

    private val firstClassName = b_2::class.java.canonicalName as String

    private val secondClassName = d_2::class.java.canonicalName as String

    fun getFirstClassName(): String {
        return firstClassName
    }

    fun getSecondClassName(): String {
        return secondClassName
    }

}
