package app.crypto

/** A [Converter] from strings to strings. */
interface StringConverter : Converter<String, String>
