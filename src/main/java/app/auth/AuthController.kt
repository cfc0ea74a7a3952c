/*
 * Holds the auth and Firestore instances for one activity. It stores user feedback as a Firestore
 * document and updates the signed-in user's display name. UserDocListener reads the activity to
 * show messages. Each feedback document is named by the current GMT time to the minute, followed
 * by the id, so two submissions with the same id in the same minute go to one document. The name
 * update reports its result through a TaskResultListener of kind 1 that wraps the caller's
 * MultiLambda.
 */
package app.auth

import android.app.Activity

import com.melderex.testapp.models.DBUserFeedback
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.UserProfileChangeRequest
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase

import app.taskcallbacks.TaskResultListener

import app.navigation.MultiLambda

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone

class AuthController(val activity: Activity) {

    // [START declare_auth]
    val auth: FirebaseAuth = FirebaseAuth.getInstance()
    // [END declare_auth]

    // [START declare_firestore]
    val firestore = Firebase.firestore
    // [END declare_firestore]

    /**
     * Отправляет отзыв пользователя
     *
     */
    fun submitFeedback(id: String, name : String, email : String, feedback : String) {
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("gmt"))

        // создаем документ с названием по формату "dd.MM.yyyy HH:mm"
        val dateFormat = SimpleDateFormat("dd.MM.yyyy HH:mm")
        // The formatter takes the calendar's GMT zone, so the title and the stored time are both
        // GMT whatever the device's zone is.
        dateFormat.timeZone = calendar.timeZone
        val ss = dateFormat.format(calendar.time)
        // This string becomes the Firestore document id, so id must not contain a slash.
        var title = "$ss $id"
        // Создаем документ в коллекции user_feedbacks
        val docReference =
            firestore.collection("user_feedbacks").document(title)

        val docUserFeedback = DBUserFeedback(
            name,
            email,
            "GMT $ss",
            feedback
            )

        // set replaces the whole document, and its Task is not observed, so a failed write never
        // reaches the caller.
        docReference.set(docUserFeedback)
    }

    fun sendFeedback(id: String, name: String, email: String, feedback: String) =
        submitFeedback(id, name, email, feedback)

    fun updateDisplayName(name :String, updateUI: MultiLambda) {
        val profileUpdates = UserProfileChangeRequest.Builder()
            .setDisplayName(name)
            .build()

        // currentUser!! throws when nobody is signed in, so call this only after sign-in has
        // succeeded.
        auth.currentUser!!.updateProfile(profileUpdates)
            .addOnCompleteListener(TaskResultListener(updateUI, 1))
    }

}
