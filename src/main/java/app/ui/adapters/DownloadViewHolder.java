/*
 * Holds the thumbnail and title views of one downloaded_layout row, looked up once at inflation so
 * DownloadAdapter can bind them without repeated findViewById calls.
 */
package app.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elradex.status.R;

public class DownloadViewHolder extends RecyclerView.ViewHolder {
    public ImageView thumbnail;
    public TextView titleView;

    public DownloadViewHolder(final View view) {
        super(view);
        thumbnail = (ImageView) view.findViewById(R.id.image_view);
        titleView = (TextView) view.findViewById(R.id.text_title);
        RelativeLayout vItemRL = (RelativeLayout) view.findViewById(R.id.item_layout);
    }
}
