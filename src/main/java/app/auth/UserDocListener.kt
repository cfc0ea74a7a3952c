package app.auth

import android.content.Context

import com.binaryoptions.coursesapp.R
import com.melderex.testapp.models.DocUser
import com.melderex.testapp.models.FUSer
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseAuthUserCollisionException
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.DocumentSnapshot

import app.taskcallbacks.InvokeOnCompleteListener

import app.util.AppLog

import app.navigation.MultiLambda

/**
 * обрабатывает результат регистрации и вносит юзера в бд, если у него еще нет документа
 */
class UserDocListener(
    val first: Any,
    val second: Any,
    val function : Function<*>,
    val kind: Int
    ) : OnCompleteListener<Any?> {

    /**
     * Kind 0 expects (AuthController, name, two-argument UI callback); any other kind expects
     * (DocumentReference, DocUser, no-argument callback).
     */
    override fun onComplete(task: Task<Any?>) {
        when (kind) {
            0 -> {
                // обрабатываем результат создания нового аккаунта
                val controller = first as AuthController
                val name = second as String
                val updateUI = function as Function2<FirebaseUser?, Boolean, Unit>


                // On success the UI callback is not called here; it is handed on with the current
                // user.
                if (task.isSuccessful) {
                    val firebaseUser = controller.auth.currentUser
                    // обновляем в том числе имя
                    controller.updateDisplayName(name, MultiLambda(controller, firebaseUser, updateUI, 2))
                } else {
                    // дальнейших шагов не будет, поэтому здесь же обрабатываем запрос по юзер-коллизии
                    val context: Context; val messageID: Int
                    try {
                        // Rethrows the task's exception so the catch clauses sort it by type; the
                        // collision clause must stay before the general one, or it is never
                        // reached.
                        throw task.exception!!
                    } catch (injectedException: FirebaseAuthUserCollisionException) {
                        // пользователь с такой почтой уже существует
                        context = controller.activity
                        messageID = R.string.error_exist
                    } catch (injectedException: Exception) {
                        // что-то пошло не так
                        context = controller.activity
                        messageID = R.string.error_incorrect
                    }
                    val text = context.getString(messageID)
                    AppLog.showMessage(context, text)

                    // Every failure reports a null user and false.
                    updateUI.invoke(null, false)
                }
            }
            else -> {
            val dbUserRef = first as DocumentReference
            val dbUser = second as DocUser
            val closeRegistrationDialog = function as Function0<*>

            // A missing document is written first and the dialog callback goes to that write's
            // listener; an existing document, or a failed fetch, closes the dialog at once.
            if (task.isSuccessful && !(task.result as DocumentSnapshot).exists()) {
                // конвертируем DocUser в FUSer
                val fbMailUser = FUSer(AppLog.convertUser(dbUser))
                dbUserRef.set(fbMailUser)
                    .addOnCompleteListener(InvokeOnCompleteListener(closeRegistrationDialog, 1))
            } else {
                closeRegistrationDialog.invoke()
            }
        }}
    }
}
