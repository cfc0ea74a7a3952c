/*
 * Stores a user's account data and sends lesson-list and progress reads and writes either to the
 * user's own fields or to the chosen course. Each getter and setter pair recomputes proCourseIndex
 * on every call. If a course's isChosen flag changes between a read and a write, the two calls can
 * target different places. doc passes all nine fields to a DocUser constructor.
 */
package com.melderex.testapp.models

class User(
    var id: String,
    var name: String,
    var email: String,
    var progress: Int,
    var balance: Int,
    var completedLessons: ArrayList<CompletedLesson>,
    var courses: ArrayList<Course>,
    var endedBets: ArrayList<EndedBet>,
    var modelV: Int
) {
    /**
     * Reads from the chosen course when proCourseIndex is not -1. That index comes from looping
     * over courses, so it is always in range.
     */
    fun completedLessonsGet(): ArrayList<CompletedLesson> {
        return if (proCourseIndex == -1) {
            completedLessons
        } else {
            courses[proCourseIndex].completedLessons
        }
    }

    fun completedLessonsSet(value: ArrayList<CompletedLesson>) {
        if (proCourseIndex == -1) {
            completedLessons = value
        } else {
            courses[proCourseIndex].completedLessons = value
        }
    }

    /**
     * Equality and hashCode check only id, name, email, progress, balance and completedLessons;
     * courses, endedBets and modelV are ignored.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (javaClass != o?.javaClass) return false
        o as User
        if (id != o.id) return false
        if (name != o.name) return false
        if (email != o.email) return false
        if (progress != o.progress) return false
        if (balance != o.balance) return false
        if (completedLessons != o.completedLessons) return false
        return true
    }

    override fun hashCode(): Int {
        // Hashes the same six fields that equals compares, so equal users get equal hashes.
        return java.util.Objects.hash(id, name, email, progress, balance, completedLessons)
    }

    val doc: DocUser
        get() = DocUser(
            id, name, email, progress, balance, completedLessons, courses, endedBets, modelV
        )

    val instance: User
        get() {
            return this
        }

    val proCourseIndex: Int
        get() {
            // Starts at -1 and ends on the last chosen course. For example, isChosen flags [false,
            // true, true] give 2.
            var index = defaultProIndex
            var i = 0
            for (item in courses) {
                if (item.isChosen) {
                    index = i
                }
                i++
            }
            return index
        }

    fun learnedCountGet(): Int {
        var count = 0
        // Goes through the chosen course's lessons when a course is chosen, via
        // completedLessonsGet.
        for (item in completedLessonsGet()) {
            // Lessons with tasks count when every task is done; lessons without tasks use the learned flag
            val isAllTasksLearned =
                item.tasks.isNotEmpty() && item.tasks.all { value -> value == true }
            // Example: tasks [true, false] is skipped even when isLearned is true. An empty task
            // list with isLearned true is counted.
            if (isAllTasksLearned || (item.tasks.isEmpty() && item.isLearned)) {
                count ++
            }
        }
        return  count
    }

    fun progressGet(): Int {
        return if (proCourseIndex == -1) {
            progress
        } else {
            courses[proCourseIndex].progress
        }
    }

    fun progressSet(progress: Int) {
        if (proCourseIndex == -1) {
            this.progress = progress
        } else {
            courses[proCourseIndex].progress = progress
        }
    }
}
