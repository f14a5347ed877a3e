package util

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Builds the named parts of multipart/form-data requests.
 */
object MultipartPartFactory {

    /** A text part; a null value gives no part, so Retrofit leaves it out of the request. */
    @JvmStatic
    fun formPart(name: String, value: String?): MultipartBody.Part? =
        value?.let { stringPart(name, it) }

    /** A text part carrying [value] as its form-data body. */
    @JvmStatic
    fun stringPart(name: String, value: String): MultipartBody.Part =
        MultipartBody.Part.createFormData(name, value)

    /** A file part named [name], uploading [body] as [filename] with the content type guessed from the name. */
    @JvmStatic
    fun filePart(body: ByteArray, name: String, filename: String): MultipartBody.Part =
        MultipartBody.Part.createFormData(name, filename, body.toRequestBody(contentTypeOf(filename)))

    /**
     * The type comes from the text after the last dot, ignoring case: "scan.PDF" gives
     * application/pdf. A name with no dot gives application/octet-stream. All four strings parse,
     * so this is never null.
     */
    private fun contentTypeOf(filename: String) = when (filename.substringAfterLast('.', "").lowercase()) {
        "jpg", "jpeg" -> "image/jpeg"
        "png" -> "image/png"
        "pdf" -> "application/pdf"
        else -> "application/octet-stream"
    }.toMediaTypeOrNull()
}
