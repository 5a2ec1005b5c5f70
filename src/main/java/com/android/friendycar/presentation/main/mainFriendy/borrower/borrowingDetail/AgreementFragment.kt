/*
 * Shows the borrowing agreement screen: a download button that opens an agreement document in a
 * Chrome custom tab, and three checklist sections (before, during and after the borrowing) that
 * behave as an accordion. Listeners are attached once the view exists. Each header tap hides the
 * other two lists, flips its own and updates all three header arrows to match. The download opens
 * after a short delay posted on the main looper, which onDestroy cancels.
 */
package com.android.friendycar.presentation.main.mainFriendy.borrower.borrowingDetail

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.android.friendycar.R
import com.android.friendycar.presentation.common.ChromeCustomTab
import com.android.friendycar.presentation.common.toggleVisibility

class AgreementFragment : Fragment() {
    /**
     * Holds the custom tab last opened by launchScr; each launch replaces it.
     */
    private var _cct: ChromeCustomTab? = null
    /**
     * Bound to the main looper, so the delayed launch runs on the UI thread.
     */
    private val _uiHandler = Handler(Looper.getMainLooper())

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_borrowing_agreement, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after onCreateView has returned the inflated layout, so requireView() can find the
        // buttons and headers here.
        setListenerViews()
    }

    private fun setListenerViews() {
        requireView().findViewById<Button>(R.id.downloadBtn).setOnClickListener {
            // The document opens 500 ms after the tap rather than at once.
            _uiHandler.postDelayed({
                // Only an explicit false opens the first document; true, a missing key or null
                // arguments all lead to the second one.
                if (arguments?.getBoolean("withDriverOrNot") == false) {
                    launchScr("https://rental-app.example/assets/documents/BorrowingAgreement.pdf")
                } else {
                    launchScr("https://rental-app.example/assets/documents/BorrowingAgreement-withdriver.pdf")
                }
            }, 500)
        }

        // Before-borrowing header; the other two headers use the same pattern, each with its own
        // list and arrow.
        requireView().findViewById<RelativeLayout>(R.id.beforeBorrowingRelBorder).setOnClickListener {
            requireView().findViewById<LinearLayout>(R.id.checkListLinDuring).toggleVisibility(false)
            requireView().findViewById<LinearLayout>(R.id.checkListLinafter).toggleVisibility(false)
            // The argument is true exactly when the list is not VISIBLE now (hidden or gone), so a
            // second tap on the same header collapses it again.
            requireView().findViewById<LinearLayout>(R.id.checkListLinBefore)?.toggleVisibility(requireView().findViewById<LinearLayout>(
                R.id.checkListLinBefore).visibility != View.VISIBLE)

            // Visibility is read again after the toggle, so the arrow follows whatever
            // toggleVisibility actually set: the expand-less icon when open, the checklist arrow
            // when closed.
            if (requireView().findViewById<LinearLayout>(R.id.checkListLinBefore).visibility == View.VISIBLE) {
                requireView().findViewById<TextView>(R.id.textStatus).setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(requireContext(), R.drawable.ic_expand_less_24px), null, null, null)
            }else {
                requireView().findViewById<TextView>(R.id.textStatus).setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(requireContext(), R.drawable.ic_expand_checklist), null, null, null)
            }
            // The other two arrows are reset because their lists were just hidden.
            requireView().findViewById<TextView>(R.id.textStatus2).setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(requireContext(), R.drawable.ic_expand_checklist), null, null, null)
            requireView().findViewById<TextView>(R.id.textStatus3).setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(requireContext(), R.drawable.ic_expand_checklist), null, null, null)
        }

        // During-borrowing header; mirrors the block above using checkListLinDuring and
        // textStatus2.
        requireView().findViewById<RelativeLayout>(R.id.during_the_BorrowingRelBorder).setOnClickListener {
            requireView().findViewById<LinearLayout>(R.id.checkListLinBefore).toggleVisibility(false)
            requireView().findViewById<LinearLayout>(R.id.checkListLinafter).toggleVisibility(false)
            requireView().findViewById<LinearLayout>(R.id.checkListLinDuring)?.toggleVisibility(requireView().findViewById<LinearLayout>(
                R.id.checkListLinDuring).visibility != View.VISIBLE)

            if (requireView().findViewById<LinearLayout>(R.id.checkListLinDuring).visibility == View.VISIBLE) {
                requireView().findViewById<TextView>(R.id.textStatus2).setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(requireContext(), R.drawable.ic_expand_less_24px), null, null, null )
            }else {
                requireView().findViewById<TextView>(R.id.textStatus2).setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(requireContext(), R.drawable.ic_expand_checklist), null, null, null)
            }
            requireView().findViewById<TextView>(R.id.textStatus).setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(requireContext(), R.drawable.ic_expand_checklist), null, null, null)
            requireView().findViewById<TextView>(R.id.textStatus3).setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(requireContext(), R.drawable.ic_expand_checklist), null, null, null)

        }

        // After-borrowing header; mirrors it using checkListLinafter and textStatus3.
        requireView().findViewById<RelativeLayout>(R.id.after_the_BorrowingRelBorder).setOnClickListener {
            requireView().findViewById<LinearLayout>(R.id.checkListLinDuring).toggleVisibility(false)
            requireView().findViewById<LinearLayout>(R.id.checkListLinBefore).toggleVisibility(false)

            requireView().findViewById<LinearLayout>(R.id.checkListLinafter)?.toggleVisibility(requireView().findViewById<LinearLayout>(
                R.id.checkListLinafter).visibility != View.VISIBLE)

            if (requireView().findViewById<LinearLayout>(R.id.checkListLinafter).visibility == View.VISIBLE) {
                requireView().findViewById<TextView>(R.id.textStatus3).setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(requireContext(), R.drawable.ic_expand_less_24px), null, null, null )
            }else {
                requireView().findViewById<TextView>(R.id.textStatus3).setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(requireContext(), R.drawable.ic_expand_checklist), null, null, null)
            }
            requireView().findViewById<TextView>(R.id.textStatus).setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(requireContext(), R.drawable.ic_expand_checklist), null, null, null)
            requireView().findViewById<TextView>(R.id.textStatus2).setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(requireContext(), R.drawable.ic_expand_checklist), null, null, null)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the tab reference so it does not outlive the fragment; a tap delay still pending
        // at this point is cancelled.
        _uiHandler.removeCallbacksAndMessages(null)
        _cct = null
    }

    /**
     * Builds a new tab over the hosting activity for the given address and shows it, keeping it in
     * _cct until onDestroy.
     */
    protected fun launchScr(url: String) {
        _cct = ChromeCustomTab(this.activity as Activity, url)
        _cct?.show()
    }
}
