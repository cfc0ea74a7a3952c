// Plain declaration for a gRPC-internal name (task posted to the transport thread) that only the library copy
// app/crypto/keys/KeyParamsBuilder.kt uses. Only the members called there.
package tasks

class PostedTask(val owner: Any?, val action: Any, val flags: Int)
