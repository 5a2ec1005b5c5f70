// Stand-in for the search-dialog library (com.goda.searchdialog), which no registry here serves:
// called when an item of the search dialog is picked.
package com.goda.searchdialog.core;

public interface SearchResultListener<T> {
    /** {@code position} is the item's index in the list the dialog was given. */
    @SuppressWarnings("rawtypes")
    void onSelected(BaseSearchDialogCompat dialog, T item, int position);
}
