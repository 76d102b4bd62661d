package com.dorridex.matcher.databinding

import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import androidx.viewbinding.ViewBinding
import com.dorridex.matcher.R
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * View binding of the main screen (main_activity): the tabs' host and the bottom navigation.
 */
class MainActivityBinding(
    private val rootView: ConstraintLayout,
    val bottomNavViewActivityMain: BottomNavigationView,
    val navHostContainer: FragmentContainerView,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView

    companion object {
        fun inflate(inflater: LayoutInflater): MainActivityBinding {
            val root = inflater.inflate(R.layout.main_activity, null, false)
            fun <T : View> find(id: Int): T = root.findViewById(id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
            return MainActivityBinding(root as ConstraintLayout, find(R.id.bottomNavViewActivityMain), find(R.id.navHostContainer))
        }
    }
}
