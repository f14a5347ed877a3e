/*
 * Creates delegated properties backed by preferences. Each delegate binds one key and forwards
 * get, set and clear to the supplied functions. It also registers itself in the accessor's
 * properties map under that key, so callers can clear it later.
 */
package app.preferences

import kotlin.reflect.KProperty

fun <T> PreferenceAccessor.preference(
		key: String,
		get: (preferences: EditablePreferences, key: String) -> T,
		set: (preferences: EditablePreferences, key: String, value: T) -> Unit,
		onClear : (preferences : EditablePreferences, key : String) -> Unit = ClearPreferenceAction(key)) : PreferenceAccessor.PreferenceProperty<T> {
	val property = object : PreferenceAccessor.PreferenceProperty<T>() {
		// The delegate keeps no value itself; each access reads thisRef's current preferences.
		override fun getValue(thisRef: PreferenceAccessor, property: KProperty<*>): T =
				get(thisRef.preferences, key)

		override fun setValue(thisRef: PreferenceAccessor, property: KProperty<*>, value: T) {
			set(thisRef.preferences, key, value)
		}

		override fun clear(thisRef: PreferenceAccessor) = onClear(thisRef.preferences, key)
	}
	// Registering the same key twice replaces the earlier delegate in the map.
	properties[key] = property
	return property
}

/**
 * Removes the key captured at construction and ignores the key argument. In preference() both are
 * the same key.
 */
private class ClearPreferenceAction(private val preferenceKey: String) : (EditablePreferences, String) -> Unit {
	override fun invoke(pref: EditablePreferences, key: String) {
		val pending = pref.editor
		if (pending == null) {
			val editor = pref.edit()
			editor.remove(preferenceKey)
			editor.apply()
		} else {
			pending.remove(preferenceKey)
		}
	}
}
