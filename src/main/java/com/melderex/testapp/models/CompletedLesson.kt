/*
 * Tracks a lesson's learned flag, per-task results and ignored tasks keyed by Int.
 */
package com.melderex.testapp.models

import java.util.HashMap

data class CompletedLesson(
    var isLearned: Boolean,
    val tasks: ArrayList<Boolean>,
    private var tasks_ignored: HashMap<Int, Boolean> = HashMap()
) {
    /**
     * Ignored tasks map, created anew if it is missing
     */
    val getNotNullTasksIgnored: HashMap<Int, Boolean>
        get() {
            // Replaces a null that bypassed the non-null type with an empty map, which is stored
            // and reused.
            if (tasks_ignored == null) {
                tasks_ignored = HashMap()
            }
            return tasks_ignored!!
        }
}
