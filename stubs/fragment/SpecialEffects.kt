// Plain declarations for androidx.fragment's DefaultSpecialEffectsController transition info and operation
// (internal to that library) as the library kind 2 of app/dispatch/SwitchRunnable.kt uses them.
package fragment

interface TransitionInfo {
    fun completeSpecialEffect()
}

interface SpecialEffectsOperation
