/*
 * Handles a tap on a category icon. It builds an intent for DetailsVideoActivity carrying the
 * category name under "categoryname", stores it on the adapter, and hands over to
 * showInterstitialThenOpen.
 */
package app.ui.adapters;

import android.content.Intent;
import android.view.View;

import com.elradex.status.ui.DetailsVideoActivity;

public class CategoryClickListener implements View.OnClickListener {
    public final int position;
    public final CategoryAdapter adapter;

    public CategoryClickListener(final CategoryAdapter adapter, final int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override public void onClick(final View view) {
        // The intent is stored on the adapter rather than passed along, because the ad callbacks
        // read it later.
        adapter.launchIntent = new Intent(adapter.activity, DetailsVideoActivity.class);
        adapter.launchIntent.putExtra("categoryname", adapter.categoryNames[position].toString());
        adapter.showInterstitialThenOpen();
    }
}
