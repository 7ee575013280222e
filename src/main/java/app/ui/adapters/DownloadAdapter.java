/*
 * Lists downloaded videos as thumbnail-and-title rows and wires in a DownloadReceiver for
 * download-complete broadcasts. The receiver reads downloadReady and videoName from this adapter
 * when a download finishes. Taps go to DownloadItemClickListener, which opens the watch screen at
 * the tapped position.
 */
package app.ui.adapters;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.elradex.status.R;

import java.util.ArrayList;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import app.model.VideoItem;

public class DownloadAdapter extends RecyclerView.Adapter {
    public  ArrayList<VideoItem> items;
    public DownloadListener listener;
    /**
     * Field initializers run before the constructor body, so the receiver already exists for the
     * registerReceiver call there.
     */
    public BroadcastReceiver receiver = new DownloadReceiver(this);
    public boolean downloadReady = false;
    public Context context;
    public String videoName;

    public DownloadAdapter(Context context, ArrayList<VideoItem> items, DownloadListener listener) {
        this.context
            = context;
        this.items = items;
        this.listener = listener;
        // Registration happens on construction, so each new adapter adds another receiver to this
        // context until that receiver is unregistered.
        this.context.registerReceiver(receiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DownloadViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.downloaded_layout, parent, false));
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final VideoItem item = items.get(position);

        if (holder instanceof DownloadViewHolder) {
            DownloadViewHolder itemViewHolder = (DownloadViewHolder) holder;

            // Glide loads the thumbnail asynchronously. ImageLoadListener returns false in both
            // callbacks, so Glide's default handling applies.
            RequestBuilder<Drawable> builder = Glide.with(context).load(item.thumbnailUrl);
            builder.listener(new ImageLoadListener(this));
            builder.into(itemViewHolder.thumbnail);

            itemViewHolder.titleView.setText(item.title);
            // The animation is set again on every bind, so recycled rows get slide_up too.
            itemViewHolder.itemView.setAnimation(AnimationUtils.loadAnimation(context, R.anim.slide_up));
            itemViewHolder.itemView.setOnClickListener(new DownloadItemClickListener( (DownloadViewHolder) holder,listener,position,item));
        }

    }
    /**
     * Has no methods. DownloadItemClickListener casts it to DetailsVideoHolder, so the listener
     * passed in must be one.
     */
    public interface DownloadListener {

    }
}
