/*
 * Lists the kinds of validation a field check can apply.
 */
package app.validation

enum class ValidationType() {
    NONE,
    EMPTY,
    EMAIL,
    PASSWORD,
    REGEX
}
