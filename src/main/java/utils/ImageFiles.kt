/*
 * Helpers that get a photo from the camera or a picker ready to send. They cover a cache file
 * exposed as a content uri, decoding a uri, scaling down, JPEG compression and reading the raw
 * bytes.
 */
package utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.ByteArrayOutputStream
import java.io.File

/** A new empty file in the app's cache, ending in [suffix], as a content uri the camera can write to. */
fun Context.createTempImageUri(suffix: String): Uri {
    // The folder is made on first use and left as it is afterwards.
    val dir = File(cacheDir, "images").apply { mkdirs() }
    val file = File.createTempFile("photo_", suffix, dir)
    // The authority is the package name plus .fileprovider. getUriForFile throws
    // IllegalArgumentException unless a FileProvider with that authority covers this folder.
    return FileProvider.getUriForFile(this, "$packageName.fileprovider", file)
}

/** The image at this uri, or null when it can't be read or decoded. */
fun Uri.loadBitmap(context: Context): Bitmap? =
    runCatching { context.contentResolver.openInputStream(this)?.use { BitmapFactory.decodeStream(it) } }.getOrNull()

/** This image made to fit [maxSide] pixels on its longer side; a smaller one is kept as it is. */
fun Bitmap.scaleBitmap(maxSide: Int = 1280): Bitmap {
    val side = maxOf(width, height)
    if (side <= maxSide) return this
    // Both sides shrink by the same ratio using integer division: 4000x3000 with maxSide 1280
    // gives 1280x960.
    return Bitmap.createScaledBitmap(this, width * maxSide / side, height * maxSide / side, true)
}

/** This image as JPEG bytes, for upload. */
fun Bitmap.compressBitmap(quality: Int = 80): ByteArray =
    ByteArrayOutputStream().also { compress(Bitmap.CompressFormat.JPEG, quality, it) }.toByteArray()

/** The bytes of the file at [uri], or null when it can't be opened. */
fun readFileBytes(context: Context, uri: Uri): ByteArray? =
    runCatching { context.contentResolver.openInputStream(uri)?.use { it.readBytes() } }.getOrNull()
