package app.preferences

import kotlin.properties.ReadWriteProperty

/**
 * Holds the backing preferences plus every delegated property registered by key.
 */
interface PreferenceAccessor {

	val preferences: EditablePreferences

	/**
	 * A later registration with the same key replaces the earlier entry.
	 */
	val properties: MutableMap<String, PreferenceProperty<*>>

	abstract class PreferenceProperty<T> : ReadWriteProperty<PreferenceAccessor, T> {
		/** Runs the clear action the property was registered with on [thisRef]'s preferences. */
		abstract fun clear(thisRef: PreferenceAccessor)
	}
}
