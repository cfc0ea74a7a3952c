/*
 * Shows a list of languages and marks the selected one with a check icon. Each row is a
 * LanguageViewHolder built from the item_user_lang layout. The holder copies the selected code
 * when it is created, and each bind compares the row's code against that copy.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.binaryoptions.coursesapp.R
import com.melderex.testapp.models.UserLang

import app.clicks.ButtonClickListener
import app.databinding.CurrencyRowBinding2
import app.navigation.ActionDispatcher


import app.util.AppLog

class LanguageAdapter(
   private val languages: List<Any>,
   var selectedCode: String,
   onPick: ActionDispatcher
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Stored as a plain function so it can be passed on to every holder as its click callback.
     */
    private val onPick: (UserLang) -> Unit = onPick

    override fun getItemCount() = languages.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder comes from onCreateViewHolder below, and every entry must be a UserLang.
        // Any other item throws ClassCastException here.
        val vh = holder as LanguageViewHolder
        val item = languages[position] as UserLang
        vh.binding.langIcon.setImageResource(AppLog.imageResourceId(vh.binding.langIcon.context, item.img))
        vh.binding.nameText.text = item.lang
        // The holder keeps the selected code it copied when it was created. Changing the adapter's
        // selectedCode later only affects holders created after the change.
        vh.binding.checkIcon.visibility = if (item.code == vh.selectedCode) View.VISIBLE else View.GONE
        // A new listener is set on each bind, so a recycled row never keeps the previous item.
        vh.binding.root.setOnClickListener(
            ButtonClickListener(
                4,
                vh,
                item
            )
        )
    }

    /**
     * The view type is ignored, and every row inflates the same layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, type: Int): RecyclerView.ViewHolder =
        LanguageViewHolder(
            this,
            DataBindingUtil.inflate<CurrencyRowBinding2>(
                LayoutInflater.from(parent.context),
                R.layout.item_user_lang,
                parent,
                false
            ),
            selectedCode, onClick = onPick
        )
}
