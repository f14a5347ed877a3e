/*
 * Encrypts and decrypts strings with an AES-256 GCM key held in the Android key store under the
 * given alias. It also forwards preference access to a PreferenceStore built on the same
 * preferences. Construction loads the key store and creates the key only when the alias is absent.
 * encode builds a self-describing string holding the IV and the ciphertext, and decode parses that
 * string back. Empty input maps to empty output in both directions.
 */
package app.crypto

import android.content.SharedPreferences
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import app.preferences.PreferenceAccessor
import app.preferences.PreferenceStore
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.UnrecoverableKeyException
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.KeyGenerator
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.GCMParameterSpec

/**
 * [PreferenceAccessor] backed by the given preferences that also encrypts and decrypts
 * strings with an AES/GCM key held in the Android key store.
 *
 * @property keyAlias the local name of the master key
 * @param prefs the underlying preferences
 */
class KeyStoreEncryptor(
    private val keyAlias: String,
    prefs: SharedPreferences
) : StringConverter, PreferenceAccessor {
    companion object {
        private const val ALGORITHM = KeyProperties.KEY_ALGORITHM_AES
        private const val BLOCK_MODE = KeyProperties.BLOCK_MODE_GCM
        private const val PADDING = KeyProperties.ENCRYPTION_PADDING_NONE
        /**
         * Resolves to "AES/GCM/NoPadding"; GCM needs no block padding.
         */
        private val TRANSFORMATION = "$ALGORITHM/$BLOCK_MODE/$PADDING"
    }

    private val delegate: PreferenceAccessor = PreferenceStore(prefs)
    override val properties get() = delegate.properties
    override val preferences get() = delegate.preferences

    /**
     * The Android key store must be loaded before it can be queried, and it takes a null stream
     * with no password.
     */
    private val keyStore = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }

    private val keySpec: KeyGenParameterSpec =
        KeyGenParameterSpec
            .Builder(keyAlias, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
            .setBlockModes(BLOCK_MODE)
            .setEncryptionPaddings(PADDING)
            .setKeySize(256)
            .build()

    private val keyGenerator: KeyGenerator =
        KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore")
            .apply { init(keySpec) }

    init {
        // An existing key is kept, so values encoded earlier stay decodable by later instances
        // using the same alias.
        if (!keyStore.containsAlias(keyAlias)) keyGenerator.generateKey()
    }

    // Encoded form: <length of the Base64 IV>Vn<Base64 IV><Base64 ciphertext>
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
    override fun decode(value: String): String {
        if (value.isEmpty()) return ""

        val cipher = Cipher.getInstance(TRANSFORMATION)
        // The digits before the first "Vn" give the Base64 IV's character count. For example, a
        // 12-byte IV encoded with Base64.DEFAULT is 16 characters plus a trailing newline, giving
        // the prefix "17". A non-numeric prefix throws IllegalArgumentException.
        val ivLength = value.substringBefore("Vn").toIntOrNull()
            ?: throw IllegalArgumentException("Invalid encrypted string for AndroidStringToStringEncryptor")

        val payload = value.substringAfter("Vn")
        val iv = Base64.decode(payload.substring(0, ivLength), Base64.DEFAULT)
        val encryptedData = payload.substring(ivLength)

        // The stored IV is fed back together with a 128-bit GCM authentication tag length. Altered
        // ciphertext or a different key makes doFinal throw.
        cipher.init(Cipher.DECRYPT_MODE, keyStore.getKey(keyAlias, null), GCMParameterSpec(128, iv))
        return cipher.doFinal(Base64.decode(encryptedData, Base64.DEFAULT)).toString(Charsets.UTF_8)
    }

    override fun encode(value: String): String {
        if (value.isEmpty()) return ""

        val cipher = Cipher.getInstance(TRANSFORMATION)
        // No IV is passed, so the key store cipher generates a fresh one. It is read back from
        // cipher.iv after encryption.
        cipher.init(Cipher.ENCRYPT_MODE, keyStore.getKey(keyAlias, null))
        val encryptedData = cipher.doFinal(value.toByteArray(Charsets.UTF_8))
        val encodedIv = Base64.encodeToString(cipher.iv, Base64.DEFAULT)
        return encodedIv.length.toString() + "Vn" + encodedIv + Base64.encodeToString(encryptedData, Base64.DEFAULT)
    }
}
