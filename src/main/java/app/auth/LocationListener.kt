/*
 * A completion listener for a fetch of a user's email document. It writes a record holding the
 * email, the location string and the calendar time in seconds. The write's result goes to an
 * AuthTaskListener of kind 2, together with the controller and the user.
 */
package app.auth

import com.melderex.testapp.models.DBNewUserMailLoc
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.DocumentSnapshot

import app.taskcallbacks.AuthTaskListener

import java.util.Calendar

class LocationListener(
    val emailsDocument: DocumentReference,
    val user: FirebaseUser,
    val loc: String,
    val calendar: Calendar,
    val owner: AuthController
) : OnCompleteListener<Any?> {

    override fun onComplete(task: Task<Any?>) {
        val location = loc
        val emailsRef = emailsDocument
        val firebaseUser = user
        val controller = owner
        // Writes only when the fetch succeeded and found no document, so an existing record is
        // never replaced and a failed fetch writes nothing.
        if (task.isSuccessful && !(task.result as DocumentSnapshot).exists()) {
            // email!! throws if the user has no email, and this happens before anything is
            // written.
            val email = firebaseUser.email!!
            // Whole seconds come from integer division, which drops the milliseconds: for example,
            // 12345 ms becomes 12 s.
            val seconds = calendar.timeInMillis / 1000
            val dbNewUser = DBNewUserMailLoc("binary", email, location, seconds)
            emailsRef.set(dbNewUser)
                .addOnCompleteListener(AuthTaskListener(2, controller, firebaseUser))
        }
    }
}
