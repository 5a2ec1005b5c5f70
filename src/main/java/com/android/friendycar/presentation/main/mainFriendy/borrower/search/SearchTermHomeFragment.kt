package com.android.friendycar.presentation.main.mainFriendy.borrower.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import com.android.friendycar.R
import com.android.friendycar.data_layer.datamodel.Car
import com.android.friendycar.data_layer.datamodel.CarLong
import com.android.friendycar.data_layer.datamodel.FilterLongTermBody
import com.android.friendycar.data_layer.datamodel.FilterShortTermBody
import com.android.friendycar.databinding.FragmentSearchTermBinding
import com.android.friendycar.presentation.main.mainFriendy.borrower.search.bottomFilter.bottomshortfilter.datefragments.ViewPagerAdapter
import com.android.friendycar.presentation.main.mainFriendy.borrower.search.clicknown.ClickOwnFragment
import com.android.friendycar.presentation.main.mainFriendy.borrower.search.clicknown.data.model.CarClickOwn
import com.android.friendycar.presentation.main.mainFriendy.borrower.search.clicknown.data.model.FilterClickOwnBody
import com.android.friendycar.presentation.main.mainFriendy.borrower.search.longterm.SearchLongHomeFragment
import com.android.friendycar.presentation.main.mainFriendy.borrower.search.shortterm.SearchShortHomeFragment

/**
 * The borrower's home (navigation_home): the daily, monthly and Click & Own searches in three
 * tabs. The tabs hand their filter and car taps back here, and this screen navigates.
 */
class SearchTermHomeFragment : Fragment(), ClickFilterCallback, ClickItemCarCallback {

    private var _binding: FragmentSearchTermBinding? = null

    // One instance each for the life of this fragment: when the view comes back from the back
    // stack, the pager finds them again in the child fragment manager. After the screen is
    // recreated the pager shows the tabs the system restored there, so those are taken first.
    private val searchShortHomeFragment by lazy { restoredTab() ?: SearchShortHomeFragment() }
    private val searchLongHomeFragment by lazy { restoredTab() ?: SearchLongHomeFragment() }
    private val clickOwnFragment by lazy { restoredTab() ?: ClickOwnFragment() }

    private inline fun <reified T : Fragment> restoredTab(): T? =
        childFragmentManager.fragments.filterIsInstance<T>().firstOrNull()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSearchTermBinding.inflate(inflater, container, false)
        return _binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = ViewPagerAdapter(childFragmentManager)
        adapter.addFragment(searchShortHomeFragment, getString(R.string.search_tab_daily))
        adapter.addFragment(searchLongHomeFragment, getString(R.string.search_tab_monthly))
        adapter.addFragment(clickOwnFragment, getString(R.string.search_tab_click_own))
        _binding?.apply {
            // All three tabs stay alive, so a reload reaches each of them.
            viewPagerTermSearch.offscreenPageLimit = 2
            viewPagerTermSearch.adapter = adapter
            tabsTerm.setupWithViewPager(viewPagerTermSearch)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Called by MainFriendyActivity.reloadSearchFilterCars with its three filters; each tab whose
     * view is up searches again.
     */
    fun reloadSearchFilterCars(
        filterShortTermBody: FilterShortTermBody,
        filterLongTermBody: FilterLongTermBody,
        filterClickOwnBody: FilterClickOwnBody
    ) {
        if (searchShortHomeFragment.view != null) searchShortHomeFragment.applyNewSearch(filterShortTermBody)
        if (searchLongHomeFragment.view != null) searchLongHomeFragment.applyNewSearch(filterLongTermBody)
        if (clickOwnFragment.view != null) clickOwnFragment.applyNewSearch(filterClickOwnBody)
    }

    override fun onClickedFilterShort() {
        findNavController().navigate(SearchTermHomeFragmentDirections.actionSearchHomeToNavigationFilter())
    }

    override fun onClickedFilterLong() {
        findNavController().navigate(SearchTermHomeFragmentDirections.actionSearchHomeToNavigationFilterLong())
    }

    override fun onClickedFilterClick() {
        findNavController().navigate(SearchTermHomeFragmentDirections.actionSearchHomeToNavigationFilterClick())
    }

    override fun onClickeditemCarShort(car: Car) {
        findNavController().navigate(SearchTermHomeFragmentDirections.actionSearchHomeToCarDetail(car))
    }

    override fun onClickeditemCarLong(car: CarLong) {
        findNavController().navigate(SearchTermHomeFragmentDirections.actionSearchHomeToCarDetailLong(car))
    }

    override fun onClickeditemCarClick(car: CarClickOwn) {
        findNavController().navigate(SearchTermHomeFragmentDirections.actionSearchHomeToCarDetailOwn(car))
    }
}
