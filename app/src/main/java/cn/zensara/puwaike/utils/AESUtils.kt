package cn.zensara.puwaike.utils

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/**
 * Encrypts passwords before they are sent: AES (ECB, PKCS5 padding) with the key the API server
 * shares, Base64 without line breaks.
 */
class AESUtils {

    fun encrypt(content: String): String {
        val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(KEY.toByteArray(), "AES"))
        // The text is encoded as UTF-8. For example, a 10-byte password pads to 16 cipher bytes,
        // which give 24 Base64 characters.
        return Base64.encodeToString(cipher.doFinal(content.toByteArray()), Base64.NO_WRAP)
    }

    companion object {
        // 16 bytes: AES-128.
        private const val KEY = "puwaike.api.key!"
    }
}
