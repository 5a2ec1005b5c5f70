/*
 * Hosts a two-tab pager with the expenses list and the promotions, linked to the tab strip. The
 * pages are built each time the view is created and live as children of this fragment.
 */
package com.android.friendycar.presentation.main.mainFriendy.borrower.payments.presentation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.android.friendycar.R
import com.android.friendycar.databinding.FragmentPaymentsBinding
import com.android.friendycar.presentation.main.mainFriendy.borrower.payments.presentation.ui.expenses.PaymentFragment
import com.android.friendycar.presentation.main.mainFriendy.borrower.payments.presentation.ui.promotions.PromotionsFragment
import com.android.friendycar.presentation.main.mainFriendy.borrower.search.bottomFilter.bottomshortfilter.datefragments.ViewPagerAdapter

/**
 * The borrower's payments tab (navigation_payments): the expenses and the promotions, one tab each.
 */
class PaymentsFragment : Fragment() {
    private var _binding: FragmentPaymentsBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentPaymentsBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // childFragmentManager scopes the pages to this fragment. Tabs appear in the order of the
        // addFragment calls.
        val adapter = ViewPagerAdapter(childFragmentManager)
        adapter.addFragment(PaymentFragment(), getString(R.string.brw_expenses))
        adapter.addFragment(PromotionsFragment(), getString(R.string.payments_promotions))
        _binding?.run {
            viewPager.adapter = adapter
            // Set after the adapter so the tabs are built from its pages.
            tabs.setupWithViewPager(viewPager)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the views; the pager's child pages remain under the child manager.
        _binding = null
    }
}
