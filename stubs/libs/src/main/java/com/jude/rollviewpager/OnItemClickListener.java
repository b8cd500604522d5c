/*
 * Stand-in for the RollViewPager library's OnItemClickListener (com.jude.rollviewpager).
 */
package com.jude.rollviewpager;

/**
 * Told which banner page was tapped.
 */
public interface OnItemClickListener {

    void onItemClick(int position);
}
