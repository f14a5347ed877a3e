/*
 * Wraps a SharedPreferences and forwards every read, edit and listener call to it unchanged. It
 * adds one mutable editor slot. The setters and the clear action in this package check that slot.
 * When it holds an editor, they stage their changes in it, so whoever later applies that editor
 * commits them together. When it is null, each write is applied on its own. Reads always go to the
 * source, so staged changes stay invisible until applied.
 */
package app.preferences

import android.content.SharedPreferences
import android.content.SharedPreferences.Editor
import android.content.SharedPreferences.OnSharedPreferenceChangeListener

class EditablePreferences(
		private val source: SharedPreferences
) : SharedPreferences {
	// When set, preference writes go into this editor instead of being applied right away.
	@Volatile
	var editor : Editor? = null

	override fun contains(key: String?): Boolean = source.contains(key)

	/**
	 * Returns an editor from the source and ignores the pending editor field.
	 */
	override fun edit(): Editor {
		return source.edit()
	}

	override fun getAll(): MutableMap<String, *> = source.all

	override fun getBoolean(key: String?, defValue: Boolean): Boolean = source.getBoolean(key, defValue)

	override fun getFloat(key: String?, defValue: Float): Float = source.getFloat(key, defValue)

	override fun getInt(key: String?, defValue: Int): Int = source.getInt(key, defValue)

	override fun getLong(key: String?, defValue: Long): Long = source.getLong(key, defValue)

	override fun getString(key: String?, defValue: String?): String? = source.getString(key, defValue)

	override fun getStringSet(key: String?, defValues: MutableSet<String>?): MutableSet<String>? = source.getStringSet(key, defValues)

	override fun registerOnSharedPreferenceChangeListener(listener: OnSharedPreferenceChangeListener?) {
		source.registerOnSharedPreferenceChangeListener(listener)
	}

	override fun unregisterOnSharedPreferenceChangeListener(listener: OnSharedPreferenceChangeListener?) {
		source.unregisterOnSharedPreferenceChangeListener(listener)
	}

}
