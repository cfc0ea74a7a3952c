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
        // result throws if the fetch failed, and the cast expects a document read.
        val result = task.result as DocumentSnapshot
        // Writes only when no document exists, so an existing record is never replaced.
        if (!result.exists()) {
            // Throws for an account with no email.
            val email = firebaseUser.email!!
            // Stored in whole seconds, e.g. 1500 ms becomes 1.
            val seconds = calendar.timeInMillis / 1000
            val dbNewUser = DBNewUserMailLoc("binary", email, location, seconds)
            emailsRef.set(dbNewUser)
                .addOnCompleteListener(AuthTaskListener(2, controller, firebaseUser))
        }
    }
}
