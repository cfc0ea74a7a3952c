// Plain declarations for gRPC-internal names that only the library copy app/crypto/keys/KeyParamsBuilder.kt
// uses; gRPC is not served. Only the members called there.
package rpc

interface Listener

class Status

class StatusDefaults {
    companion object {
        @JvmField
        val EMPTY = StatusDefaults()
    }
}

object Checks {
    @JvmStatic
    fun checkNotNull(value: Any?, name: String): Any = value ?: throw NullPointerException(name)
}
