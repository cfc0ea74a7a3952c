// Plain declarations for Tink-internal names (monitoring keyset info) that only the library copy
// app/crypto/keys/KeyParamsBuilder.kt uses; Tink is not served. Only the members called there.
package keyset

class KeysetDefaults {
    companion object {
        @JvmField
        val EMPTY = KeysetDefaults()
    }
}

class KeysetEntry(val id: Int)

class Keyset(val defaults: KeysetDefaults?, val entries: List<KeysetEntry>, val primaryId: Int?)
