/*
 * Writes a boolean, staging it in the shared pending editor when one is set, otherwise applying it
 * at once.
 */
package app.preferences

internal object BooleanPreferenceSetter : (EditablePreferences, String, Boolean) -> Unit {
	override fun invoke(pref: EditablePreferences, key: String, value: Boolean) {
		val pending = pref.editor
		if (pending == null) {
			val editor = pref.edit()
			editor.putBoolean(key, value)
			editor.apply()
		} else {
			pending.putBoolean(key, value)
		}
	}
}
