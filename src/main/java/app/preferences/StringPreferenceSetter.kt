/*
 * Writes a string after the optional transform. It stages the write in the pending editor when one
 * is set; otherwise it applies it immediately through a fresh editor.
 */
package app.preferences

internal class StringPreferenceSetter(private val transform: ((String) -> String)?) :
		(EditablePreferences, String, String) -> Unit {
	override fun invoke(pref: EditablePreferences, key: String, value: String) {
		val pending = pref.editor
		if (pending == null) {
			val editor = pref.edit()
			editor.putString(key, transform?.invoke(value) ?: value)
			editor.apply()
		} else {
			pending.putString(key, transform?.invoke(value) ?: value)
		}
	}
}
