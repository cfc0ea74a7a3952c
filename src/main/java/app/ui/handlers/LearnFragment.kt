/*
 * Fills the course progress screen again on every resume. It updates the progress, learned-count
 * and balance texts, wires the balance and promo clicks, marks which lesson or task is current,
 * and rebuilds the lesson list. bindView takes a user snapshot and raises needScroll, so only the
 * first resume after a bind posts the scroll runnable. The user's completed-lessons list is read
 * by the same lesson and task indexes as app().lessons, so the two must line up in count.
 */
package app.ui.handlers

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.HomeBinding
import app.dialog.NoteDialog
import app.dispatch.SwitchRunnable
import app.taskcallbacks.TaskResultListener
import adapters.MultiItemAdapter
import base.BaseFragment
import com.binaryoptions.coursesapp.R
import com.melderex.testapp.models.User
import com.melderex.testapp.ui.activities.ActivityMain
import com.google.firebase.ktx.Firebase
import com.google.firebase.storage.ktx.storage
import app.auth.DialogDefaults
import app.util.AppLog

class LearnFragment : BaseFragment<HomeBinding, ActivityMain>(R.layout.fragment_learn) {
    lateinit var showedUser: User
    var newLessonIndex = 0
    private var needScroll = false

    override fun bindView(){

        AppLog.log("App.user.id = " + app().user.id)
        showedUser = app().user.instance
        // Each time the tab opens, the list scrolls to the current lesson.
        needScroll = true
    }

    override fun onResume() {
        super.onResume()
        // The snapshot is replaced only when the user's hash code has changed; an equal hash keeps
        // the earlier instance.
        if (app().user.hashCode() != showedUser.hashCode()) {
            showedUser = app().user.instance
        }
        val binding = requireBinding() as HomeBinding
        AppLog.log("pro index fragment " + app().user.proCourseIndex)
        val progress = app().user.progressGet()
        binding.pbProgress.setProgress(progress.toDouble(), 100.0)
        // The text reads the bar's own value back and truncates it with toInt, so a progress of
        // 42.7 shows as "42%".
        val sProg =
            binding.pbProgress.progress.toInt().toString() + "%"
        binding.tvProgress.setText(sProg)
        val l = getString(R.string.l_learned)
        val sLearned =
            ("$l " + app().user.learnedCountGet() + " " + getString(R.string.l_lessons_of) + " " + app().user.completedLessonsGet().size)
        binding.tvLearned.setText(sLearned)
        val sBalance =
            "$" + app().user.balance
        binding.tvBalance.setText(sBalance)

        val balanceClickListener = ActionClickListener(this, 0)
        binding.tvBalance.setOnClickListener(balanceClickListener)
        val balanceLabelClickListener = ActionClickListener(this, 1)
        binding.tvBalanceLabel.setOnClickListener(balanceLabelClickListener)
        val completedLessons = app().user.completedLessonsGet()

        // The download URL is fetched asynchronously, and its result goes to TaskResultListener
        // mode 3; when the banner is off, the promo image is hidden but still gets its click
        // listener below.
        if (app().banner.isEnabled) {
            val gsReference =
                Firebase.storage
                    .getReferenceFromUrl("gs://app-bucket.example/" + getString(R.string.promo_banner))
            gsReference.downloadUrl.addOnCompleteListener(
                TaskResultListener(
                    this,
                    3
                )
            )
        } else {
            binding.ivPromo.setVisibility(View.GONE)
        }
        binding.ivPromo.setOnClickListener(ActionClickListener(this, 2))

        binding.rvLessons.setLayoutManager(LinearLayoutManager(requireContext()))
        // Lessons must be loaded before the loops below, which walk app().lessons.
        app().loadLessons()
        val listCompleted = app().user.completedLessonsGet()
        for ((i, lesson) in app().lessons.withIndex()){
            lesson.isCurrent = false
            // listCompleted is indexed by the same i and iT as lessons and tasks, so a shorter
            // completed list throws IndexOutOfBoundsException here.
            lesson.isComplete = listCompleted[i].isLearned

            for ((iT, task) in lesson.tasks.withIndex()){
                AppLog.log("proIndex = ${app().user.proCourseIndex} | i = $i | iT = $iT")
                task.isCurrent = false
                task.isComplete = (listCompleted[i].tasks[iT])
                AppLog.log("TEST_ tasks_ignored = ${listCompleted[i].getNotNullTasksIgnored}")
                task.isIgnored = listCompleted[i].getNotNullTasksIgnored[iT]
            }
        }

        // An incomplete lesson becomes current only if no earlier lesson was marked first. Every
        // complete lesson also marks its first task that is unfinished and not ignored (null
        // counts as not ignored). With [complete, task 2 open], [incomplete], [complete, task 0
        // open], lesson 0 task 2 and lesson 2 task 0 become current, lesson 1 does not, and
        // newLessonIndex ends at 2 because each later mark overwrites it.
        var isFirstLesson = false

        for (lesson in app().lessons) {
            if (!lesson.isComplete) {
                if (!isFirstLesson) {
                    isFirstLesson = true
                    lesson.isCurrent = true
                    newLessonIndex = app().lessons.indexOf(lesson)
                    continue
                } else continue
            }

            for (task in lesson.tasks) {
                if (!task.isComplete && task.isIgnored != true) {
                    isFirstLesson = true
                    task.isCurrent = true
                    newLessonIndex = app().lessons.indexOf(lesson)
                    break
                }
            }
        }

        // completedLessons was read earlier in this method from the same user call as
        // listCompleted.
        val adapter = MultiItemAdapter(
            app().lessons,
            LessonLaunchFunction(this, completedLessons, 1)
        )
        binding.rvLessons.setAdapter(adapter)

        // Clearing the flag first keeps later resumes from scrolling again until bindView raises
        // it.
        if (needScroll) {
            needScroll = false
            binding.rvLessons.post(SwitchRunnable(29, binding, this))
        }
    }

    /**
     * Builds the note dialog with the please-note title and the not-real-money message, closing
     * through DialogDefaults.onClose.
     */
    fun showDisclaimer() {
        NoteDialog(
            requireContext(),
            getString(R.string.please_note),
            getString(R.string.not_real_money),
            DialogDefaults.onClose
        )
    }
}
