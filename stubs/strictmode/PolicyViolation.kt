// Plain declaration for the fragment strict-mode violation as the library kind 4 of
// app/dispatch/SwitchRunnable.kt uses it (logged and rethrown).
package strictmode

/**
 * Takes only a message, while the fragment strict-mode Violation also holds the Fragment it
 * concerns.
 */
open class PolicyViolation(message: String?) : RuntimeException(message)
