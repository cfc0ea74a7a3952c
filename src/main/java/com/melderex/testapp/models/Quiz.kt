/*
 * Question text with its answers; val fixes the list reference, not its contents.
 */
package com.melderex.testapp.models

import java.util.ArrayList

data class Quiz(val qQuestion: String, val qQuizAnswers: ArrayList<QuizAnswer>)
