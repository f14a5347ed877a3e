/*
 * Concrete accessor that wraps the given SharedPreferences and starts with an empty property
 * registry, which preference() fills.
 */
package app.preferences

import android.content.SharedPreferences

class PreferenceStore(preferences: SharedPreferences) : PreferenceAccessor {
	override val preferences = EditablePreferences(preferences)
	override val properties: MutableMap<String, PreferenceAccessor.PreferenceProperty<*>> = mutableMapOf()
}
