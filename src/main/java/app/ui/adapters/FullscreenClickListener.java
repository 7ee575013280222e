/*
 * Opens FullscreenActivity for the tapped card, passing the item's title under "title" and its url
 * under "video".
 */
package app.ui.adapters;

import android.content.Intent;
import android.view.View;

import com.elradex.status.R;
import com.elradex.status.ui.FullscreenActivity;

public class FullscreenClickListener implements View.OnClickListener {
    public final int position;
    public final FullscreenAdapter adapter;

    public FullscreenClickListener(final FullscreenAdapter adapter, final int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override public void onClick(final View view) {
        // The item is looked up when the click happens, so if the list changed after binding,
        // position may point at a different item.
        Intent intent = new Intent(adapter.activity.getApplicationContext(), FullscreenActivity.class);
        intent.putExtra("title", adapter.items.get(position).title);
        intent.putExtra("video", adapter.items.get(position).url);
        adapter.activity.startActivity(intent);
        // Called right after startActivity so the slide animations apply to this transition.
        adapter.activity.overridePendingTransition(R.anim.slide_in_to_right, R.anim.slide_out_to_left);
    }
}
