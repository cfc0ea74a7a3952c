package app.taskcallbacks

import android.view.View
import app.databinding.HomeBinding
import app.databinding.IntroBindingBase
import app.ui.handlers.LearnFragment
import com.melderex.testapp.MyApp
import com.google.firebase.auth.GetTokenResult
import com.squareup.picasso.Picasso

// Shared OnCompleteListener; elementKind selects what the captured object is and how the task is handled.
class TaskResultListener(
    private val listenerAction: Any,
    private val elementKind: Int
) : com.google.android.gms.tasks.OnCompleteListener<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun onComplete(task: com.google.android.gms.tasks.Task<Any?>) {
        // Values other than 0, 1 and 2 all fall through to the LearnFragment branch; a
        // listenerAction of the wrong type throws ClassCastException.
        if (elementKind == 0) {
            // The cast only checks that the captured object is a MyApp.
            listenerAction as MyApp
            if (task.isSuccessful) {
                // The ID token is read but not kept.
                (task.result as GetTokenResult).token
            }
        } else if (elementKind == 1) {
            (listenerAction as (Boolean) -> Unit).invoke(task.isSuccessful)
        } else if (elementKind == 2) {
            val binding = listenerAction as IntroBindingBase
            if (task.isSuccessful) {
                val token = task.result as android.net.Uri?
                Picasso.get().load(token).into(binding.pageImage)
                // The image appears only after a successful task; on
                // failure the view stays as it was.
                binding.pageImage.setVisibility(View.VISIBLE)
            }
        } else {
            val lFrag = listenerAction as LearnFragment
            if (task.isSuccessful) {
                val token = task.result as android.net.Uri?
                Picasso.get().load(token).into((lFrag.binding as HomeBinding).ivPromo)
                (lFrag.binding as HomeBinding).ivPromo.setVisibility(View.VISIBLE)
            }
        }
    }
}
