/*
 * Question record whose fields are all nullable, so readers must null-check each one; only
 * explanation is var and can be reassigned after construction.
 */
package com.melderex.testapp.models

import java.util.ArrayList

data class SimpleQuestion(val img1: String?,
                          val img2: String?,
                          val imgRight: String?,
                          val question: String?,
                          var explanation: String?,
                          val rightFirst: Boolean?,
                          val answers: ArrayList<QuizAnswer>?,
                          val red: String?,
                          val green: String?)
