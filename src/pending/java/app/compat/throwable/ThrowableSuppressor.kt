package app.compat.throwable

import android.os.Build

open class ThrowableSuppressor : app.throwables.ThrowableSuppressor() {
    override fun addSuppressed(cause: Throwable, exception: Throwable) {
        // Throwable.addSuppressed exists from KitKat on; earlier platforms use the superclass
        // path. An unknown SDK counts as new enough.
        if (isSdkAtLeast(Build.VERSION_CODES.KITKAT)) cause.addSuppressed(exception)
        else super.addSuppressed(cause, exception)
    }

    /**
     * Android SDK version read through reflection, or null when it is unavailable
     * or not positive.
     */
    private object SdkVersionHolder {
        @JvmField
        val sdkInt: Int? = kotlin.runCatching {
            Class.forName("android.os.Build\$VERSION")
                .getField("SDK_INT")
                .get(null)
                .let { it as? Int }
        }.getOrNull().let { if (it == null || it < 1) null else it }
    }

    /**
     * Calculates if the current device SDK is bigger than, or equal to, the given [sdk]
     * comparator.
     *
     * @param sdk The SDK to compare the device to
     *
     * @return true if the current device SDK is unknown, or equal or higher than [sdk]
     */
    private fun isSdkAtLeast(sdk: Int): Boolean = SdkVersionHolder.sdkInt?.let { it >= sdk } ?: true
}
