package com.melderex.testapp.models

class Course(
    var id: String,
    var token: String,
    isBought: Boolean,
    var isChosen: Boolean,
    var progress: Int,
    var completedLessons: ArrayList<CompletedLesson>
) {

    /**
     * Bought state. If it is on false, isChosen must be also on false
     */
    var isBought: Boolean = isBought
        set(value) {
            field = value
            // Setting false also clears isChosen; setting true leaves isChosen as it was.
            if (!value) {
                isChosen = false
            }
        }

}
