// Plain declaration for a library-internal name that only the library copy app/crypto/keys/KeyParamsBuilder.kt
// uses (gRPC deframer int task); no served library holds it. Only the members called there.
package actions

class IntAction(val value: Int, val kind: Int, val owner: Any?)
