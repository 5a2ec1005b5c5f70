/*
 * Hosts a two-page pager with a tab strip for the owner's wallet, with pages in the order added:
 * balance first, bank account second. The view binding lives only between onCreateView and
 * onDestroyView.
 */
package com.android.friendycar.presentation.main.mainFriendy.owner.wallet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.android.friendycar.R
import com.android.friendycar.databinding.FragmentWalletBinding
import com.android.friendycar.presentation.main.mainFriendy.borrower.search.bottomFilter.bottomshortfilter.datefragments.ViewPagerAdapter
import com.android.friendycar.presentation.main.mainFriendy.owner.wallet.presentation.ui.bankDetail.BankDetailFragment

/**
 * The owner's wallet tab (navigation_wallet): the balance per request and the bank account, one tab
 * each.
 */
class WalletFragment : Fragment() {
    private var _binding: FragmentWalletBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentWalletBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The pages are children of this fragment and are built anew each time the view is
        // created.
        val adapter = ViewPagerAdapter(childFragmentManager)
        adapter.addFragment(BalanceFragment(), getString(R.string.wallet_balance))
        adapter.addFragment(BankDetailFragment(), getString(R.string.owner_bank_account))
        _binding?.run {
            viewPager.adapter = adapter
            // Called after the adapter is set, because the tabs are read from it.
            tabs.setupWithViewPager(viewPager)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the views while the fragment itself may stay alive.
        _binding = null
    }
}
