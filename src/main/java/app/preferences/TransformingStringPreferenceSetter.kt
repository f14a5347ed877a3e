/*
 * Follows the same steps as StringPreferenceSetter. It transforms the value when a transform is
 * given, then stages it in the pending editor, or applies it at once when no editor is pending.
 */
package app.preferences

internal class TransformingStringPreferenceSetter(private val transform: ((String) -> String)?) :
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
