/*
 * Reads a boolean preference, falling back to the default fixed at construction.
 */
package app.preferences

internal class BooleanPreferenceGetter(private val defaultValue: Boolean) :
		(EditablePreferences, String) -> Boolean {
	override fun invoke(pref: EditablePreferences, key: String): Boolean {
		return pref.getBoolean(key, defaultValue)
	}
}
