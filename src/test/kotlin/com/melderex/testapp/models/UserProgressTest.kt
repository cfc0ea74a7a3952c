/*
 * Checks that User's progress and completed-lesson getters and its progress setter switch from
 * User's own fields to those of the course marked chosen, and that learnedCountGet counts the
 * lessons of that course.
 */
package com.melderex.testapp.models

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class UserProgressTest {
    /**
     * Builds a CompletedLesson from the learned flag and any number of task flags, copied into the
     * ArrayList the constructor takes.
     */
    private fun lesson(learned: Boolean, vararg tasks: Boolean) = CompletedLesson(learned, ArrayList(tasks.toList()))

    @Test
    fun progressAndLessonsFollowTheChosenCourse() {
        val top = arrayListOf(lesson(true))
        val proLessons = arrayListOf(lesson(false, true, true), lesson(false, true, false), lesson(true), lesson(false))
        val elementary = Course("elementary", "", true, false, 5, arrayListOf())
        val pro = Course("pro", "", true, false, 40, proLessons)
        // The user starts with progress 1 and top as its own lessons, and neither course is
        // chosen.
        val user = User("id", "name", "e@x", 1, 100, top, arrayListOf(elementary, pro), arrayListOf(), 1)

        // No course chosen: the top-level fields.
        assertEquals(1, user.progressGet())
        // assertSame: the getter returns that very list, not a copy.
        assertSame(top, user.completedLessonsGet())
        user.progressSet(2)
        assertEquals(2, user.progress)

        // The chosen course's fields, and the top level stays as it was.
        pro.isChosen = true
        assertEquals(40, user.progressGet())
        assertSame(proLessons, user.completedLessonsGet())
        user.progressSet(45)
        assertEquals(45, pro.progress)
        // The user's own progress keeps the 2 set earlier, so the setter wrote only to the chosen
        // course.
        assertEquals(2, user.progress)

        // All tasks done, or no tasks and learned: 2 of the 4 lessons.
        assertEquals(2, user.learnedCountGet())

        // Un-buying the course clears the choice.
        pro.isBought = false
        // The getter now returns the user's own 2 rather than pro's 45.
        assertEquals(2, user.progressGet())
    }
}
