/*
 * Supplies a fixed list of fragments and their tab titles to a ViewPager by position; index i of
 * pages and titles describe the same tab.
 */
package com.tb.travel.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page is resumed and the others stop
 * at STARTED.
 */
class FragPagerAdapter(
    fm: FragmentManager,
    private val pages: List<Fragment>,
    private val titles: List<String>
) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getItem(position: Int) = pages[position]

    /**
     * The count comes from pages alone, so a shorter titles list makes getPageTitle throw
     * IndexOutOfBoundsException.
     */
    override fun getCount() = pages.size

    override fun getPageTitle(position: Int): CharSequence = titles[position]
}
