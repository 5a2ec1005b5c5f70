// Stand-in for the search-dialog library (com.goda.searchdialog), which no registry here serves:
// an item that the search dialog lists and filters by its title.
package com.goda.searchdialog.core;

public interface Searchable {
    String getTitle();
}
