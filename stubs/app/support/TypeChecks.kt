// Plain declaration for a navigation-internal name that only the library kind 0 of app/navigation/MultiLambda.kt
// uses (the navigator extras check). Only the member called there.
package app.support

object TypeChecks {
    @JvmStatic
    fun checkExtras(extras: Any?): Any? = extras
}
