// Plain declarations for Tink-internal names (Bytes, SecretBytes) that only the library copy
// app/crypto/keys/KeyParamsBuilder.kt uses; Tink is not served. Only the members called there.
package bytes

class KeyBytes private constructor(private val data: ByteArray) {
    fun size(): Int = data.size

    companion object {
        @JvmStatic
        fun copyFrom(data: ByteArray): KeyBytes = KeyBytes(data.copyOf())
    }
}

class KeyMaterial(private val data: ByteArray) {
    fun size(): Int = data.size
}
