/*
 * Lists every Module in Realm, sorted by title, and draws each row with the module's title and a
 * selection icon. The icon is on when the module's id is in revisionMaterial. getView reuses a
 * recycled row when it gets one. setSelected swaps only the icon and is public, so callers can
 * change a row's icon directly.
 */
package com.fenrania.instructor.adapters

import android.content.Context
import android.support.v4.content.ContextCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ListAdapter
import android.widget.TextView
import com.fenrania.instructor.R
import com.fenrania.instructor.repository.models.Module
import io.realm.RealmBaseAdapter
import io.realm.Realm
import io.realm.Sort

class LessonAwardsModuleAdapter(private val context: Context,
                                private val revisionMaterial: ArrayList<String>) : RealmBaseAdapter<Module>(QUERY), ListAdapter {

    companion object {
        /**
         * The query runs asynchronously on the default Realm when the companion is first used, and
         * every instance of this adapter shares that one result set.
         */
        private val QUERY = Realm.getDefaultInstance().where(Module::class.java).sort("title", Sort.ASCENDING).findAllAsync()
    }

    override fun getView(i: Int, view: View?, viewGroup: ViewGroup): View {
        var convertView = view
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.lesson_modules_row, viewGroup, false)
        }
        val module = getItem(i)
        val moduleName: TextView = convertView!!.findViewById(R.id.moduleName)
        moduleName.text = module?.title
        // The list is checked as it stands when the row is drawn, so edits to revisionMaterial
        // appear only after the list redraws.
        if (revisionMaterial.contains(module?.id)) {
            setSelected(convertView, true)
        } else {
            setSelected(convertView, false)
        }
        return convertView
    }

    fun setSelected(view: View, selected: Boolean) {
        view.findViewById<ImageView>(R.id.moduleSelection).setImageDrawable(ContextCompat.getDrawable(context, if (selected) R.drawable.list_selection_on else R.drawable.list_selection_off))
    }
}
