/*
 * Task record bundling text, reward and progress with nested quiz, forecast, practice and question
 * models; isComplete, isCurrent and isIgnored are var, and isIgnored also allows null.
 */
package com.melderex.testapp.models

data class Task(val type: String,
                val title: String,
                val description: String,
                var isComplete: Boolean,
                var isCurrent: Boolean,
                val reward: Int,
                val progress: Int,
                val quiz: List<Quiz>,
                val forecast: Forecasting,
                val practice: Practice,
                val question: SimpleQuestion,
                var isIgnored: Boolean?)
