/*
 * Sizes a ViewPager to the height of a single page instead of letting it fill its parent. A page
 * change triggers a new layout pass, and onMeasure runs the normal measure first to learn the
 * pager's width. It then measures the candidate pages at that width with unbounded height, and
 * measures the pager again with the chosen page height plus its own vertical padding as an exact
 * height.
 */
package com.android.friendycar.presentation.common

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager

/**
 * A ViewPager as high as its current page, so that it can sit in a scroll view. The current page
 * is that of the fragment the pager adapter made primary (its menu is the visible one); without
 * fragment pages it is as high as its highest page.
 */
class DynamicHeightViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs) {

    init {
        addOnPageChangeListener(object : SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // Selecting a page doesn't remeasure the pager on its own; requestLayout makes
                // onMeasure run again so the newly current page's height is used.
                requestLayout()
            }
        })
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // This first pass sets measuredWidth, which the child width spec below is derived from.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Decor children such as a tab strip and GONE views are left out, so only real pages
        // decide the height.
        val pages = (0 until childCount).map { getChildAt(it) }.filter { page ->
            page.visibility != View.GONE && (page.layoutParams as? LayoutParams)?.isDecor != true
        }
        // With no page to measure, the size from the first pass stands.
        if (pages.isEmpty()) return
        // Pages get the pager's inner width exactly, so text wraps as it will when shown and the
        // measured height matches it.
        val childWidthSpec = MeasureSpec.makeMeasureSpec(
            measuredWidth - paddingLeft - paddingRight, MeasureSpec.EXACTLY
        )
        val unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        // findFragment throws for a view that no fragment owns; runCatching turns that into false,
        // so such pages are never the current one.
        val current = pages.firstOrNull { page ->
            runCatching { FragmentManager.findFragment<Fragment>(page).isMenuVisible }.getOrDefault(false)
        }
        // Example: pages 300 and 500 px high with no current fragment page give 500, and top and
        // bottom padding of 8 each make the final exact height 516.
        val height = (if (current != null) listOf(current) else pages).maxOf { page ->
            page.measure(childWidthSpec, unspecified)
            page.measuredHeight
        }
        super.onMeasure(
            widthMeasureSpec,
            MeasureSpec.makeMeasureSpec(height + paddingTop + paddingBottom, MeasureSpec.EXACTLY)
        )
    }
}
