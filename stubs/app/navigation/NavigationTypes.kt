// Plain declarations for androidx.navigation internal names (the view-model-store provider interface and the
// argument type variants) that only the library copies app/navigation/NavControllerViewModel.kt and
// app/navigation/ArgType.kt use; navigation is not served. Only what is called there.
package app.navigation

interface NavStoreOwner

class ArgTypeVariant(val kind: Int, val flags: Int = 0)
