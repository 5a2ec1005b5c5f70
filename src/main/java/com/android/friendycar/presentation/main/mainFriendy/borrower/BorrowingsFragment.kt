/*
 * Hosts the two borrowing lists in tabs: a pager whose pages are child fragments, with the tab
 * strip bound to it. The binding exists only between onCreateView and onDestroyView.
 */
package com.android.friendycar.presentation.main.mainFriendy.borrower

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.android.friendycar.R
import com.android.friendycar.databinding.FragmentBorrowingsBinding
import com.android.friendycar.presentation.main.mainFriendy.borrower.all_borrowing.AllBorrowingsFragment
import com.android.friendycar.presentation.main.mainFriendy.borrower.search.bottomFilter.bottomshortfilter.datefragments.ViewPagerAdapter
import com.android.friendycar.presentation.main.mainFriendy.borrower.upcoming_borrowings.UpcomingBorrowingsFragment

/**
 * The borrower's borrowings tab (navigation_borrowings): all borrowings and the upcoming ones, one
 * tab each. The tabs navigate with BorrowingsFragmentDirections, the actions of this destination.
 */
class BorrowingsFragment : Fragment() {
    /**
     * Nullable so the view hierarchy is not held once the view is destroyed.
     */
    private var _binding: FragmentBorrowingsBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentBorrowingsBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // childFragmentManager scopes the page fragments to this fragment, so they are restored
        // and destroyed with it rather than with the activity.
        val adapter = ViewPagerAdapter(childFragmentManager)
        // The order of adding sets the order of the tabs: all borrowings first, upcoming second.
        adapter.addFragment(AllBorrowingsFragment(), getString(R.string.borrowings_tab_all))
        adapter.addFragment(UpcomingBorrowingsFragment(), getString(R.string.borrowings_tab_upcoming))
        _binding?.run {
            viewPagerBorrowings.adapter = adapter
            // setupWithViewPager builds the tabs from the adapter's page titles, so it must follow
            // setting the adapter.
            tabsBorrowings.setupWithViewPager(viewPagerBorrowings)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the old views be collected while the fragment stays on the
        // back stack.
        _binding = null
    }
}
