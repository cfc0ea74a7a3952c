/*
 * Shows the language list and sets the screen up for either a first pick or a later change, chosen
 * by the keyFPickLang extra, which defaults to true. A first pick shows a close icon with the
 * title and description. A change shows a back arrow and the change-language text instead. The
 * adapter marks the current language by its code, and the cancel icon's listener gets a holder
 * that contains the current language.
 */
package com.melderex.testapp.ui.activities

import adapters.LanguageAdapter
import android.view.View
import base.BaseActivity
import com.binaryoptions.coursesapp.R
import com.melderex.testapp.models.UserLang
import app.databinding.LocaleDialogBindingBase
import app.clicks.ButtonClickListener
import kotlin.jvm.internal.Ref
import app.navigation.ActionDispatcher

class ActivityLang() : BaseActivity(R.layout.activity_lang) {
    var pickLangFirst: Boolean = true

    override fun setupContent() {
        val langBinding: LocaleDialogBindingBase = binding as LocaleDialogBindingBase
        pickLangFirst = this.intent.getBooleanExtra("keyFPickLang", true)
        var icon: kotlin.Int
        if (pickLangFirst) {
            icon = R.drawable.ic_baseline_close_24
            langBinding.changeLangText.setVisibility(View.GONE)
            langBinding.titleText.setVisibility(View.VISIBLE)
            langBinding.descText.setVisibility(View.VISIBLE)
        } else {
            icon = R.drawable.ic_baseline_arrow_back_ios_24
            langBinding.changeLangText.setVisibility(View.VISIBLE)
            langBinding.titleText.setVisibility(View.GONE)
            langBinding.descText.setVisibility(View.GONE)
        }

        langBinding.cancelIcon.setImageResource(icon)
        // ObjectRef is a mutable holder, so any later assignment to element is seen by the cancel
        // listener that shares it.
        val selectedLang = Ref.ObjectRef<UserLang>()
        selectedLang.element = app.userLang
        val models: ArrayList<UserLang> = UserLang.defaultLanguages()
        val code = selectedLang.element.code
        langBinding.localesList.setAdapter(
            LanguageAdapter(
                models,
                code,
                ActionDispatcher(2, this, models)
            )
        )
        langBinding.cancelIcon.setOnClickListener(ButtonClickListener(0, this, selectedLang))
    }

    companion object {
        const val LANG_REQUEST = 0
    }
}
