/*
 * Live search hook: each text change runs an ItemFilter on the adapter with the current text. The
 * before and after callbacks do nothing.
 */
package app.ui.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import app.adapter.ItemAdapter;
import app.adapter.ItemFilter;

public final class SearchTextWatcher implements TextWatcher {
    public final ItemAdapter adapter;
    
    public SearchTextWatcher(ItemAdapter adapter) {
        this.adapter = adapter;
    }
    
    @Override
    public final void afterTextChanged(Editable editable) {}
    
    @Override
    public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}
    
    @Override
    public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
        ItemAdapter adapter = this.adapter;
        adapter.getClass();
        // A new ItemFilter is built on every change; the getClass call before it makes a null
        // adapter fail fast with NullPointerException.
        new ItemFilter(adapter).filter(sequence);
    }
}
