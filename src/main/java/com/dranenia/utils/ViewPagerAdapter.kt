package com.dranenia.utils

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.dranenia.fragment.FragmentHome1

/** The home pager: its one page is the home grid. */
class ViewPagerAdapter(fm: FragmentManager) :
  FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
  override fun getCount(): Int = 1

  override fun getItem(position: Int): Fragment = FragmentHome1()
}
