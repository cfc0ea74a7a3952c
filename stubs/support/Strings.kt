// Plain declaration for a Tink-internal helper name that only the library copy
// app/crypto/keys/KeyParamsBuilder.kt uses. Only the member called there.
package support

object Strings {
    @JvmStatic
    fun concat(text: String, value: Int): String = text + value
}
