// Plain declaration for the fragment strict-mode violation base (androidx.fragment's Violation, whose
// constructor is internal to that library) as the library copy app/util/NestedFragmentException.kt uses it.
package app.util

import androidx.fragment.app.Fragment

open class FragmentException(val fragment: Fragment, message: String?) : RuntimeException(message)
