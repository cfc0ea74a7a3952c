// Plain declarations for Tink names (AesCmac/Hmac parameters and keys) that the library copy
// app/crypto/keys/KeyParamsBuilder.kt uses without import; Tink is not served. Only the members called there.
package app.crypto.keys

import bytes.KeyBytes

enum class AesCmacVariant { TINK, CRUNCHY, LEGACY, NO_PREFIX }

enum class HmacVariant { TINK, CRUNCHY, LEGACY, NO_PREFIX }

/**
 * Takes any sizes, while Tink's AesCmacParameters rejects keys other than 16 or 32 bytes.
 */
class AesCmacParams(val keySizeBytes: Int, val tagSizeBytes: Int, val variant: AesCmacVariant)

class HmacParams(val keySizeBytes: Int, val variant: HmacVariant)

class AesCmacKey(val parameters: AesCmacParams, val outputPrefix: KeyBytes)

class HmacKey(val parameters: HmacParams, val outputPrefix: KeyBytes)
