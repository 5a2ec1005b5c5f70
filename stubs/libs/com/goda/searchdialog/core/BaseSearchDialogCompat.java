// Stand-in for the search-dialog library (com.goda.searchdialog), which no registry here serves:
// a dialog with a title, a search box and a list of items; typing keeps the items whose title
// contains the text (ignoring case), and a tap on an item calls the listener with it.
package com.goda.searchdialog.core;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public abstract class BaseSearchDialogCompat<T extends Searchable> extends Dialog {
    private final String title;
    private final String searchHint;
    private final Filter filter;
    private final ArrayList<T> items;
    private final List<T> shown = new ArrayList<>();
    private final SearchResultListener<T> listener;
    private final ItemsAdapter adapter = new ItemsAdapter();
    private EditText searchBox;
    private ListView listView;

    protected BaseSearchDialogCompat(Context context, String title, String searchHint, Filter filter,
                                     ArrayList<T> items, SearchResultListener<T> listener) {
        super(context);
        this.title = title;
        this.searchHint = searchHint;
        this.filter = filter;
        this.items = items != null ? items : new ArrayList<>();
        this.listener = listener;
        shown.addAll(this.items);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        int pad = dp(16);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);

        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleView.setVisibility(title == null || title.isEmpty() ? View.GONE : View.VISIBLE);
        root.addView(titleView);

        searchBox = new EditText(context);
        searchBox.setHint(searchHint);
        searchBox.setSingleLine(true);
        searchBox.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }
            @Override public void afterTextChanged(Editable s) {
                if (filter != null) filter.filter(s);
                else filterItems(s);
            }
        });
        root.addView(searchBox, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // The stub builds its list as a ListView in code. The library's dialog inflates a layout
        // and shows items in a RecyclerView, and its subclasses supply the layout, search box and
        // list ids.
        listView = new ListView(context);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> pick(position));
        root.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        setContentView(root);
        if (getWindow() != null) {
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /** Keeps the items whose title contains {@code text}, ignoring case; empty text shows all. */
    public void filterItems(CharSequence text) {
        String query = text == null ? "" : text.toString().trim().toLowerCase(Locale.getDefault());
        shown.clear();
        for (T item : items) {
            String itemTitle = item == null ? null : item.getTitle();
            if (query.isEmpty() || (itemTitle != null && itemTitle.toLowerCase(Locale.getDefault()).contains(query))) {
                shown.add(item);
            }
        }
        adapter.notifyDataSetChanged();
    }

    /** Picks the item at {@code position} of the list as currently shown. */
    public void pick(int position) {
        if (position < 0 || position >= shown.size()) return;
        T item = shown.get(position);
        if (listener != null) listener.onSelected(this, item, items.indexOf(item));
    }

    public ArrayList<T> getItems() {
        return items;
    }

    /** The items as currently shown, after filtering. */
    public List<T> getFilteredItems() {
        return new ArrayList<>(shown);
    }

    public EditText getSearchBox() {
        return searchBox;
    }

    public ListView getListView() {
        return listView;
    }

    private int dp(int value) {
        return Math.round(value * getContext().getResources().getDisplayMetrics().density);
    }

    private final class ItemsAdapter extends BaseAdapter {
        @Override public int getCount() { return shown.size(); }
        @Override public T getItem(int position) { return shown.get(position); }
        @Override public long getItemId(int position) { return position; }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
            int pad = dp(12);
            row.setPadding(pad, pad, pad, pad);
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            T item = getItem(position);
            row.setText(item == null ? "" : item.getTitle());
            return row;
        }
    }
}
