// Plain declaration for a gRPC-internal name (deframer source / executor link) that only the library copy
// app/crypto/keys/KeyParamsBuilder.kt uses. Only the members called there.
package transport

class Link
