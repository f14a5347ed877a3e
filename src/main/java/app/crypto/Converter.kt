/*
 * Declares a two-way conversion between a value type and its encoded form. Only decoding declares
 * checked cryptographic and key-store exceptions, so Java callers must handle them when calling
 * decode but not encode.
 */
package app.crypto

import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.UnrecoverableKeyException
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException

/** Interface for an encoder/decoder. */
interface Converter<T, E> {
    /** Encodes a value. */
    fun encode(value: T): E

    /** Decodes an encoded value. */
    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        KeyStoreException::class,
        NoSuchAlgorithmException::class,
        UnrecoverableKeyException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    fun decode(value: E): T
}
