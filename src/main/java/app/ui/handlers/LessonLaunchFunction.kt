/*
 * Is a kind-switched two-argument callback. owner and arg are cast according to kind, so a
 * mismatched pairing fails with ClassCastException only when the callback is invoked. Every kind
 * other than 0 takes the lesson-launch branch.
 */
package app.ui.handlers

import android.content.Intent
import app.dialog.ProgressDialog
import com.google.firebase.auth.FirebaseUser
import com.melderex.testapp.ui.activities.ActivityLesson

/**
 * Two callbacks of the same shape, chosen by kind.
 * Kind 0, (AuthFragment, ProgressDialog): the sign-in result; a signed-in account loads its
 * user and opens the main screen (course picking first while no course is picked), a failure
 * only closes the progress dialog.
 * Kind 1, (LearnFragment, completed lessons): a lesson (task -1) or one of its tasks was
 * tapped; ActivityLesson opens on it.
 */
class LessonLaunchFunction(val owner: Any, val arg: Any, val kind: Int) : (Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> {
                val fragment = owner as AuthFragment
                val dialog = arg as ProgressDialog
                // p2 must be a Boolean success flag, and p1 a FirebaseUser or null.
                if (p2 as Boolean) {
                    // Mode 0 opens the main screen; 1 leads to course picking while none is picked.
                    val mode = if (fragment.prefs().getBoolean("keyCoursePicked", false)) 0 else 1
                    // DialogAction runs as signIn's onLoaded once the user document has been read.
                    // With a null account, signIn returns before reading, so DialogAction is not
                    // run.
                    fragment.app().signIn(p1 as FirebaseUser?, DialogAction(dialog, fragment, mode))
                } else {
                    dialog.cancel()
                }
            }
            else -> {
                val fragment = owner as LearnFragment
                val intent = Intent(fragment.requireContext(), ActivityLesson::class.java)
                // p1 is the lesson index and p2 the task index, with -1 meaning the whole lesson.
                // Both must be Ints.
                intent.putExtra("tagLesson", p1 as Int)
                intent.putExtra("tagTask", p2 as Int)
                fragment.startActivity(intent)
            }
        }
    }
}
