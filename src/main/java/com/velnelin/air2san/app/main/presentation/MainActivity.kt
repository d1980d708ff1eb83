/*
 * Shows a bottom navigation bar with two tabs, dashboard and service, and switches between them in
 * one container by hiding the visible fragment and showing or adding the chosen one. Tab fragments
 * stay alive and keep their state across switches. The fragment manager's primary navigation
 * fragment marks the visible tab, so each switch knows what to hide. Each menu selection goes
 * through replaceFragment. At the end of onCreate the dashboard item is selected, which runs the
 * same listener to show the first tab.
 */
package com.velnelin.air2san.app.main.presentation

import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.velnelin.air2san.R
import com.velnelin.air2san.app.dashboard.presentation.DashboardFragment
import com.velnelin.air2san.app.service.presentation.ServiceHomeFragment
import com.velnelin.air2san.core.domain.model.NavigationData
import com.velnelin.air2san.databinding.ActivityMainBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity<ActivityMainBinding, MainActivityViewModel>() {
    override fun layoutId(): Int = R.layout.activity_main

    override val viewModel: MainActivityViewModel by viewModels()

    /**
     * These instances are used only when no fragment with the same tag exists yet; fragments
     * restored by the fragment manager are found by tag instead.
     */
    private val fragmentDashboard = DashboardFragment()
    private val fragmentService = ServiceHomeFragment()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.viewModel = viewModel

        // Any unknown item falls back to the dashboard.
        binding.mainbottomnavigator.setOnNavigationItemSelectedListener { item: MenuItem ->
            when (item.itemId) {
                R.id.action_air2san -> replaceFragment(fragmentDashboard)
                R.id.action_service -> replaceFragment(fragmentService)
                else -> replaceFragment(fragmentDashboard)
            }

            // Returning true lets the navigation view mark the tapped item as selected.
            true
        }

        binding.mainbottomnavigator.selectedItemId = R.id.action_air2san
    }

    private fun replaceFragment(fragment: Fragment) {
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        // This is null on the first call, when nothing has been shown yet, so nothing is hidden.
        val primaryNavigationFragment = fragmentManager.primaryNavigationFragment
        if (primaryNavigationFragment != null) {
            transaction.hide(primaryNavigationFragment)
        }
        // Fragments are tagged by class name so an existing instance is shown again instead of re-added
        val fragmentTag = fragment.javaClass.simpleName
        // For example, the dashboard is looked up under the tag "DashboardFragment".
        var shownFragment = fragmentManager.findFragmentByTag(fragmentTag)
        if (shownFragment == null) {
            shownFragment = fragment
            transaction.add(R.id.main_fragment_container, shownFragment, fragmentTag)
        } else {
            // When the same tab is reselected, the hide above and this show land in one
            // transaction, and the fragment stays visible.
            transaction.show(shownFragment)
        }
        // This records the visible tab so that the next call hides it.
        transaction.setPrimaryNavigationFragment(shownFragment)
        transaction.setReorderingAllowed(true)
        // Committing synchronously means the next switch already sees the new primary fragment and
        // tag. Allowing state loss avoids an exception after the state is saved, but this change
        // may then be lost on restore.
        transaction.commitNowAllowingStateLoss()
    }

    /**
     * Hands the target to the inherited navigateTo.
     */
    fun onNavigationTarget(data: NavigationData) {
        navigateTo(data)
    }
}
