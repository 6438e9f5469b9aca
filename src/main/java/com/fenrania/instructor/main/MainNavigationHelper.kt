/*
 * Switches bottom navigation tabs by menu item id. Setting selectedItemId behaves like tapping the
 * item, so the view's item-selected listener runs as well.
 */
package com.fenrania.instructor.main

import android.support.design.widget.BottomNavigationView
import com.fenrania.instructor.R

class MainNavigationHelper (private val navigation: BottomNavigationView){
    fun selectDashboard(){
        navigation.selectedItemId = R.id.menu_dashboard
    }

    fun selectDiary(){
        navigation.selectedItemId = R.id.menu_diary
    }

    fun selectLearners(){
        navigation.selectedItemId = R.id.menu_learners
    }

    fun selectChat(){
        navigation.selectedItemId = R.id.menu_chat
    }

    fun selectMore(){
        navigation.selectedItemId = R.id.menu_more
    }
}
