// Plain declarations for OneSignal-internal names (influence type and origin) that only the library copy
// app/crypto/keys/KeyParamsBuilder.kt uses. Only the members called there.
package influence

enum class InfluenceType { IAM, NOTIFICATION }

enum class Origin { DIRECT, INDIRECT, UNATTRIBUTED, DISABLED }
