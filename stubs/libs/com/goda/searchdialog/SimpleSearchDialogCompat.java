// Stand-in for the search-dialog library (com.goda.searchdialog), which no registry here serves:
// the ready-made search dialog (see BaseSearchDialogCompat) with a title and a search hint.
package com.goda.searchdialog;

import android.content.Context;
import android.widget.Filter;

import com.goda.searchdialog.core.BaseSearchDialogCompat;
import com.goda.searchdialog.core.SearchResultListener;
import com.goda.searchdialog.core.Searchable;

import java.util.ArrayList;

public class SimpleSearchDialogCompat<T extends Searchable> extends BaseSearchDialogCompat<T> {
    /** {@code filter} may be null: the dialog then filters the items by title itself. */
    public SimpleSearchDialogCompat(Context context, String title, String searchHint, Filter filter,
                                    ArrayList<T> items, SearchResultListener<T> searchResultListener) {
        super(context, title, searchHint, filter, items, searchResultListener);
    }
}
