/*
 * Encrypts and decrypts strings with AES-CBC and PKCS5 padding, exchanging ciphertext as Base64
 * text. The key string's UTF-8 bytes are cut or zero-padded to 16 bytes and serve as both the key
 * and the IV, so the same key string reverses the operation. Any exception is printed and turned
 * into a null result.
 */
package com.zalnerio.uav.util

import java.util.Base64

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

class EncryptionEAS {
    companion object{
        // 加密算法
        private const val ALGORITHM = "AES"
        // 算法名称
        private const val TRANSFORMATION = "AES/CBC/PKCS5Padding"
        // 密钥长度（16字节）
        private const val KEY_SIZE = 16
        const val firstFloorKey = "<AES_KEY_PLACEHOLDER>"

        // 加密函数
        fun encryptAES(content: String, key: String): String? {
            return try {
                // 16 key bytes select AES-128.
                val secretKey = SecretKeySpec(ensureKeyLength(key.toByteArray(), KEY_SIZE), ALGORITHM)
                val iv = IvParameterSpec(ensureKeyLength(key.toByteArray(), KEY_SIZE))
                val cipher = Cipher.getInstance(TRANSFORMATION)
                cipher.init(Cipher.ENCRYPT_MODE, secretKey, iv)
                val encryptedBytes = cipher.doFinal(content.toByteArray())

                Base64.getEncoder().encodeToString(encryptedBytes)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

        // 将字节数组截断或补零为固定长度
        private fun ensureKeyLength(input: ByteArray, length: Int): ByteArray {
            val result = ByteArray(length)
            // A 20-byte input keeps its first 16 bytes. A 5-byte input keeps 5 bytes followed by
            // 11 zero bytes.
            System.arraycopy(input, 0, result, 0, Math.min(input.size, length))
            return result
        }

        // 解密函数
        fun decryptAES(content: String, key: String): String? {
            return try {
                // Invalid Base64 or a wrong key throws here or in doFinal, and the catch returns
                // null.
                val encryptedBytes = Base64.getDecoder().decode(content)
                val secretKey = SecretKeySpec(ensureKeyLength(key.toByteArray(), KEY_SIZE), ALGORITHM)
                val iv = IvParameterSpec(ensureKeyLength(key.toByteArray(), KEY_SIZE))
                val cipher = Cipher.getInstance(TRANSFORMATION)
                cipher.init(Cipher.DECRYPT_MODE, secretKey, iv)
                val decryptedBytes = cipher.doFinal(encryptedBytes)
                String(decryptedBytes)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }


}
