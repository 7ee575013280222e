/*
 * Shows videos with a player view and a row of five share buttons for each item. Each button gets
 * its own click listener carrying the position and item. All five forward to the listener cast to
 * ShareOptionsListener, so the LikeListener passed in must implement that type. Holders are marked
 * non-recyclable when bound.
 */
package app.ui.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.like.LikeButton;
import com.elradex.status.R;

import java.util.ArrayList;

import app.model.VideoItem;

public class LikeAdapter extends RecyclerView.Adapter {
    public ArrayList<VideoItem> items;
    public LikeListener listener;

    /**
     * The context argument is not stored.
     */
    public LikeAdapter(Context context, ArrayList<VideoItem>  items, LikeListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }



    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Any exception during binding is logged under tag "error" instead of crashing the list.
        try{
            ((LikeViewHolder) holder).bindActions(position, items.get(position), listener);
            ((LikeViewHolder) holder).setIsRecyclable(false);
        }catch(Exception e){
            Log.e("error", e.getMessage());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.like_layout, null);
        // Inflating with a null root drops the XML layout_ sizes, so MATCH_PARENT is set in both
        // directions here to make each item fill the list.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );
        v.setLayoutParams(params);
        return new LikeViewHolder(v);
    }

    public interface LikeListener {

    }

    public class LikeViewHolder extends RecyclerView.ViewHolder {

        //SHAREBAR
        public LikeButton likeButtonOne;
        public LikeButton likeButtonTwo;
        public LikeButton likeButtonThree;
        public LikeButton likeButtonFour;
        public LikeButton likeButtonFive;


        public LikeViewHolder(final View  view) {
            super(view);
            PlayerView vIv = (PlayerView) view.findViewById(R.id.iv);

            //SHAREBAR
            likeButtonOne = (LikeButton) view.findViewById(R.id.icon_facebook);
            likeButtonTwo = (LikeButton) view.findViewById(R.id.icon_instagram);
            likeButtonThree = (LikeButton) view.findViewById(R.id.icon_whatsapp);
            likeButtonFour = (LikeButton) view.findViewById(R.id.icon_twitter);
            likeButtonFive = (LikeButton) view.findViewById(R.id.icon_message);


        }

        /**
         * Runs on every bind so the listeners carry the current position and item. The view passed
         * on to onShareOptionSelected is what tells the five buttons apart.
         */
        public void bindActions(final int position,  final VideoItem item, final LikeAdapter.LikeListener listener) {


        //CLICKLISTENERS FOR SHARE OPTIONS

            likeButtonOne.setOnClickListener(new LikeClickListenerOne( this,listener, position,item));
            likeButtonTwo.setOnClickListener(new LikeClickListenerTwo(this,listener, position,item));
            likeButtonThree.setOnClickListener(new LikeClickListenerThree(this,listener, position,item));
            likeButtonFour.setOnClickListener(new LikeClickListenerFour(this,listener, position,item));
            likeButtonFive.setOnClickListener(new LikeClickListenerFive(this,listener, position,item));


        }

    }


}
