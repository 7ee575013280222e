/*
 * Shows a two-column grid of video categories, handing three index-aligned arrays of icons,
 * display labels and keys to CategoryAdapter.
 */
package app.share.watch;

import androidx.fragment.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elradex.status.R;

import app.ui.adapters.CategoryAdapter;

public class CategoryFragment extends Fragment {
    public GridLayoutManager gridLayoutManager;
    /**
     * Entry i of categoryIcons, categoryNames and categoryKeys describes the same category, so all
     * three must keep the same length, 24 each, and the same order; adding a category means adding
     * one entry at the same index in every array.
     */
    public int[] categoryIcons = {R.drawable.cat_all_video, R.drawable.cat_panjabi, R.drawable.cat_gujarati, R.drawable.cat_love, R.drawable.cat_marathi, R.drawable.cat_english, R.drawable.cat_tamil, R.drawable.cat_kannada, R.drawable.cat_attitude, R.drawable.cat_romantic, R.drawable.cat_sad, R.drawable.cat_dialog, R.drawable.cat_malayalam, R.drawable.cat_telugu, R.drawable.cat_rakshabandhan, R.drawable.cat_rajasthani, R.drawable.cat_navratri, R.drawable.cat_mahadev, R.drawable.cat_haryanvi, R.drawable.cat_bollywood, R.drawable.cat_birthday, R.drawable.cat_bhojpuri, R.drawable.cat_bengali, R.drawable.cat_15_august};
    public RecyclerView recyclerView;
    /**
     * Display labels, several written in regional scripts; index 0 is All New Video while its key
     * is All Video, so labels and keys can differ.
     */
    public String[] categoryNames = {"All New Video","ਪੰਜਾਬੀ","ગુજરાતી","Love","मराठी","English","தமிழ்","ಕನ್ನಡ","Attitude","Romantic","Sad","Dialog","മലയാളം","తెలుగు","રક્ષાબંધન","राजस्थानी","Navratri","Mahadev","हरियाणवी","Bollywood","Birthday","भोजपुरी","বাংলা","15 August"};
    public String[] categoryKeys = {"All Video","Panjabi","Gujarati","Love","Marathi","English","Tamil","Kannada","Attitude","Romantic","Sad","Dialog","Malayalam","Telugu","Rakshabandhan","Rajasthani","Navratri","Mahadev","Haryanvi","Bollywood","Birthday","Bhojpuri","Bengali","15 August"};

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragment_categories, viewGroup, false);
        this.recyclerView = view.findViewById(R.id.recycler_category);
        // Two columns, vertical, not reversed.
        this.gridLayoutManager = new GridLayoutManager(getActivity().getApplicationContext(), 2, GridLayoutManager.VERTICAL, false);
        this.recyclerView.setHasFixedSize(true);
        this.recyclerView.setLayoutManager(this.gridLayoutManager);
        // The hosting activity is passed as context; getActivity() is also dereferenced above, so
        // this view must be created while attached.
        CategoryAdapter adapter = new CategoryAdapter(this.categoryNames,this.categoryKeys, this.categoryIcons, getActivity());
        this.recyclerView.setAdapter(adapter);
        return view;
    }
}
