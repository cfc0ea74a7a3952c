/*
 * Handles clicks on the lesson result screen, with the action chosen by kind at construction. The
 * kinds open the next task's screen, go back, switch to the brokers section of the main activity,
 * reopen a lesson, record an unfinished task as ignored before finishing, or just finish. Kind 2
 * and any unlisted kind share the same brokers path. Every branch reads state from the owning
 * LessonFinishedFragment, and several unwrap its currentTask or taskIndex with !!, so those must
 * be set before such a click.
 */
package app.ui.handlers

import android.content.Intent
import android.view.View
import com.melderex.testapp.ui.activities.ActivityLesson
import com.melderex.testapp.ui.activities.ActivityMain
import app.navigation.JobScheduler
import app.util.AppLog
import fragments.LessonFinishedFragment

class LessonClickListener2(
    val owner: LessonFinishedFragment,
    val kind: Int,
) : View.OnClickListener {

    override fun onClick(p0: View?) {
        when (kind) {
            // open the screen for the task's type
            0 -> {
                val task = owner.currentTask!!
                val taskIndex = owner.taskIndex
                // The task type string picks the screen. Forecast and question both use
                // LessonTaskFragment, told apart by its second argument. An unknown type yields
                // null, so the click does nothing.
                val target = when (task.type) {
                    "forecast" -> LessonTaskFragment(taskIndex!!, 0)
                    "question" -> LessonTaskFragment(taskIndex!!, 1)
                    "practice" -> JobScheduler.create(taskIndex!!)
                    "quiz" -> QuizFragment(taskIndex!!)
                    else -> null
                }
                if (target != null) {
                    owner.navigate(target,false)
                }
            }

            1 -> {
                (owner.hostActivity() as ActivityLesson).onBackPressed()
            }

            2 -> {
                // Broadcasts actionGoToBrokers with keyBackToLessons set to true. It then starts
                // ActivityMain with FLAG_ACTIVITY_REORDER_TO_FRONT, which brings a running
                // instance forward instead of stacking a new one.
                val intent = Intent().apply {
                    action = "actionGoToBrokers"
                    putExtra("keyBackToLessons", true)
                }
                (owner.hostActivity() as ActivityLesson).sendBroadcast(intent)
                val mainIntent = Intent(owner.context, ActivityMain::class.java)
                mainIntent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                owner.startActivity(mainIntent)
            }

            3 -> {
                // As in kind 4, taskIndex - 1 is used as a zero-based task position. For example,
                // taskIndex 3 opens LessonFragment(2).
                val nextIndex = owner.taskIndex!! - 1
                owner.navigate(LessonFragment(nextIndex),false)
            }

            // mark an unfinished task as ignored, then finish
            4 -> {
                val activity = owner.hostActivity() as ActivityLesson
                // idx1_ is the zero-based task slot: taskIndex 2 reads tasks[1] and writes
                // tasksIgnored[1]. A task already marked done is left untouched.
                val idx1_ = owner.taskIndex!! - 1
                val lessons = activity.store().data().completedLessonsGet()
                val taskDone = lessons[activity.lessonIndex].tasks[idx1_]
                if (!taskDone) {
                    val tasksIgnore = lessons[activity.lessonIndex].getNotNullTasksIgnored
                    AppLog.log("TEST_ ignoreTask tasks_ignored: " + tasksIgnore)
                    AppLog.log("TEST_ ignoreTask taskNum: " + idx1_)
                    tasksIgnore[idx1_] = true
                    // The store is saved only when an ignored flag was changed.
                    activity.store().save()
                }
                owner.finishLesson()
            }

            5 -> {
                owner.finishLesson()
            }

            else -> {
                val intent = Intent().apply {
                    action = "actionGoToBrokers"
                    putExtra("keyBackToLessons", true)
                }
                (owner.hostActivity() as ActivityLesson).sendBroadcast(intent)
                val mainIntent = Intent(owner.context, ActivityMain::class.java)
                mainIntent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                owner.startActivity(mainIntent)
            }
        }
    }
}
