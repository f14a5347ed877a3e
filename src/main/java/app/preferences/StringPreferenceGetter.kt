/*
 * Reads a string with a default and turns a null result into an empty string. It then applies the
 * optional transform, or returns the value unchanged when there is none.
 */
package app.preferences

internal class StringPreferenceGetter(private val defaultValue: String, private val transform: ((String) -> String)?) :
		(EditablePreferences, String) -> String {
	override fun invoke(pref: EditablePreferences, key: String): String {
		val value = pref.getString(key, defaultValue) ?: String()
		return transform?.invoke(value) ?: value
	}
}
