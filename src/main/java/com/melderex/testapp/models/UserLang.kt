/*
 * Describes a selectable language by name, code and image name string. default() returns English,
 * and defaultLanguages() builds a new four-entry list that starts with the same English entry.
 */
package com.melderex.testapp.models

data class UserLang(
    val lang: String,
    val code: String,
    val img: String
) {
    companion object {
        fun default(): UserLang {
            return UserLang("English", "en", "ic_lang_en")
        }

        fun defaultLanguages(): ArrayList<UserLang> {
            val lstLanguages = ArrayList<UserLang>()
            lstLanguages.add(UserLang("English", "en", "ic_lang_en"))
            lstLanguages.add(UserLang("Русский", "ru", "ic_lang_ru"))
            lstLanguages.add(UserLang("Português", "pt", "ic_lang_pt"))
            lstLanguages.add(UserLang("Español", "es", "ic_lang_es"))
            return lstLanguages
        }
    }
}
