// Plain declaration for androidx.fragment's PopBackStackState (package-private there) under the short name
// app/actions/ClickDispatcher.kt builds: the back-stack entry name or id to pop to, and the pop flags.
package androidx.fragment.app

class x0_2(val fragmentManager: FragmentManager, val name: String?, val id: Int, val flags: Int)
