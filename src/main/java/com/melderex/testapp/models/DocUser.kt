/*
 * Mutable user record with identity, progress and balance counters, completed lessons, courses,
 * ended bets and modelV.
 */
package com.melderex.testapp.models

data class DocUser(
    var id: String,
    var name: String,
    var email: String,

    var progress: Int,
    var balance: Int,

    var completedLessons: ArrayList<CompletedLesson>,
    var courses: ArrayList<Course>,
    var endedBets: ArrayList<EndedBet>,

    var modelV: Int)
