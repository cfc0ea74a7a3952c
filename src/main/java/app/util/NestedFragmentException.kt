/*
 * Exception whose message names the fragment, the intended parent and the container ID when
 * nesting skips the parent's childFragmentManager.
 */
package app.util

import androidx.fragment.app.Fragment

class NestedFragmentException(fragment: Fragment, expectedParentFragment: Fragment, containerId: Int) :
    FragmentException(
        fragment,
        "Attempting to nest fragment $fragment within the view of parent fragment $expectedParentFragment via container with ID $containerId without using parent's childFragmentManager"
    )
