/*
 * One answer option, with isRight marking whether it is correct.
 */
package com.melderex.testapp.models

data class QuizAnswer(val answer: String, val isRight: Boolean)
