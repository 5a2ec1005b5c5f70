/*
 * Hosts a two-page pager with a tab strip for the owner's requests. The pages are built fresh in
 * each onViewCreated and added in order, so the first tab holds all requests and the second the
 * confirmed ones. The tab strip takes its tabs from the pager.
 */
package com.android.friendycar.presentation.main.mainFriendy.owner.requests

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.android.friendycar.R
import com.android.friendycar.databinding.FragmentMyRequestsBinding
import com.android.friendycar.presentation.main.mainFriendy.borrower.search.bottomFilter.bottomshortfilter.datefragments.ViewPagerAdapter
import com.android.friendycar.presentation.main.mainFriendy.owner.requests.all.AllRequestsFragment
import com.android.friendycar.presentation.main.mainFriendy.owner.requests.confirmed.ConfirmedRequestsFragment

/**
 * The owner's requests tab (navigation_requests): all incoming requests and the confirmed ones,
 * one tab each. The tabs navigate with RequestsFragmentDirections, the actions of this destination.
 */
class RequestsFragment : Fragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, because the fragment can outlive its view.
     */
    private var _binding: FragmentMyRequestsBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentMyRequestsBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The child fragment manager ties the pages to this fragment, not to the activity.
        val adapter = ViewPagerAdapter(childFragmentManager)
        adapter.addFragment(AllRequestsFragment(), getString(R.string.requests_tab_all))
        adapter.addFragment(ConfirmedRequestsFragment(), getString(R.string.requests_tab_confirmed))
        _binding?.run {
            viewPagerRequests.adapter = adapter
            // Must follow setting the adapter, because this call builds the tabs from the pager's
            // adapter.
            tabsRequests.setupWithViewPager(viewPagerRequests)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
