/*
 * Lesson with completion flags, article URL, progress and a mutable task list whose rewards
 * getAwardSum totals.
 */
package com.melderex.testapp.models

data class Lesson(
    val title: String,
    val description:String,
    var isComplete: Boolean,
    var isCurrent: Boolean,
    var articleUrl:String,
    val progress:Int,
    var tasks: ArrayList<Task>
) {
    fun getAwardSum(): Int {
     // An empty task list sums to 0.
     var awardSum = 0
        for (task in this.tasks)
            awardSum += task.reward
        return awardSum
    }
}
