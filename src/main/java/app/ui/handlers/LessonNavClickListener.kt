package app.ui.handlers

import android.content.Intent
import android.view.View
import com.melderex.testapp.ui.activities.ActivityMain

/**
 * Action 0 goes to trading, 1 goes to brokers, and any other value only closes the lesson
 * activity.
 */
class LessonNavClickListener(
    val lesson: CompleteCourseFragment,
    val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                // "Go to trading" selected

                // Отправить сигнал в MainActivity через BroadcastReceiver,
                // чтобы открыть экран торговли
                val intent = Intent()
                // These action strings must match the filter of the receiver in the main activity,
                // or the broadcast reaches nothing.
                intent.action = "actionGoToTrading"
                lesson.lessonActivity().sendBroadcast(intent)

                // ...и закрыть это Activity
                lesson.lessonActivity().finish()
            }
            1 -> {
                // "Go to brokers" selected

                // Отправить сигнал через BroadcastReceiver в MainActivity
                // и перейти на вкладку с брокерами
                val intent = Intent()
                intent.action = "actionGoToBrokers"
                // Sent as true so the receiver can tell that the request came from the lessons
                // screen.
                intent.putExtra("keyBackToLessons", true)
                lesson.lessonActivity().sendBroadcast(intent)

                // Запустить MainActivity
                val mainIntent = Intent(lesson.context, ActivityMain::class.java)
                // REORDER_TO_FRONT brings an existing ActivityMain forward instead of stacking a
                // new one. This branch leaves the lesson activity open.
                mainIntent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                lesson.startActivity(mainIntent)
            }
            else -> {
                // Close Lessons screen
                lesson.lessonActivity().finish()
            }
        }
    }

}
