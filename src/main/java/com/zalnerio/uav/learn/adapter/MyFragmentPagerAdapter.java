/*
 * Serves fragments straight from pages and titles from a parallel list; both lists are held by
 * reference, so their contents are read again whenever the pager asks. The page count follows
 * pages alone.
 */
package com.zalnerio.uav.learn.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.zalnerio.uav.learn.bean.QuestionBean;

import java.util.List;

/**
 * Question pages of the answer screens: one fragment per question, titled with the question's
 * number. The callers keep adding to both lists and then call notifyDataSetChanged().
 */
public class MyFragmentPagerAdapter extends FragmentPagerAdapter {

    private final List<QuestionBean.questionData> titles;
    private final List<? extends Fragment> pages;

    public MyFragmentPagerAdapter(FragmentManager fm, List<QuestionBean.questionData> titles, List<? extends Fragment> pages) {
        // With this behavior, only the visible page is resumed, and the other pages the adapter
        // keeps stay at STARTED.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.titles = titles;
        this.pages = pages;
    }

    @Override
    public Fragment getItem(int position) {
        return pages.get(position);
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The bounds check lets titles be shorter than pages: with 5 pages and 3 titles, positions
        // 3 and 4 get a null title instead of an exception.
        return position < titles.size() ? titles.get(position).getTitle() : null;
    }
}
