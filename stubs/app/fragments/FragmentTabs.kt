// Plain declaration for androidx.navigation's FragmentNavigator state as the library kind 1 of
// app/navigation/MultiLambda.kt uses it; navigation is not served. Only the members used there.
package app.fragments

class FragmentTabs(val observerFactory: (Any?) -> Any?) {
    val pendingOperations = ArrayList<Pair<String?, Boolean>>()
}
