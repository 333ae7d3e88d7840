/*
 * Backs a tab pager with three parallel lists that addFragment fills together. The pager reads
 * them by position for the page, its arguments and its title.
 */
package com.jallelio.myzap.prod.features.business

import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter

import java.util.ArrayList

class TabLayoutPagerAdapter(fm: FragmentManager): FragmentPagerAdapter(fm) {

    private val fragments = ArrayList<Fragment>()
    private val fragmentTitles = ArrayList<String>()
    /**
     * Index-aligned with fragments and fragmentTitles, and entries may be null.
     */
    private val bundles = ArrayList<Bundle?>()

    fun addFragment(fragment: Fragment, title: String, bundle: Bundle? = null) {
        fragments.add(fragment)
        fragmentTitles.add(title)
        bundles.add(bundle)
    }

    override fun getItem(position: Int): Fragment {
        val fragment = fragments[position]
        // Arguments are assigned again on each getItem call, so a null entry sets the fragment's
        // arguments to null.
        fragment.arguments = bundles[position]
        return fragment
    }

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return fragmentTitles[position]
    }
}
