/*
 * Describes an indicator with its settings and an expanded flag. Neither copyInstance nor isEqual
 * carries or checks the expanded flag.
 */
package com.melderex.testapp.models

data class Ind(
    val title: String,
    val description:String,
    val sets: IndSets,
    var isExpanded:Boolean = false,
) {
    // Copy with its own settings object, collapsed
    fun copyInstance(): Ind {
        // A new IndSets is built so that changes to the copy's settings leave the original's
        // settings unchanged.
        val copySets = IndSets(this.sets.type,this.sets.period,this.sets.color,this.sets.width)
        return Ind(this.title,this.description,copySets)
    }
    /**
     * Returns 1 when the type is typeNone and 0 for any other type.
     */
    fun getStringResIndex(): Int {
        if (this.sets.type == typeNone){
            return 1
        }
        return 0
    }
    // Compares content and settings, ignoring the expanded state
    fun isEqual(other: Ind): Boolean {
        if (this.title != other.title)   return false
        if (this.description != other.description)   return false
        if (this.sets.type != other.sets.type)   return false
        if (this.sets.color != other.sets.color)   return false
        if (this.sets.width != other.sets.width)   return false
        if (this.sets.period != other.sets.period)   return false
        return true
    }
}
