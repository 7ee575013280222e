package app.share.watch;

import androidx.fragment.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapters.CategoryAdapter;

public class CategoryFragment extends Fragment {
    public GridLayoutManager gridLayoutManager;
    /**
     * The icons, names and keys are passed together to CategoryAdapter and line up by index. All
     * three hold 24 entries, so an addition or removal must be made in each at the same position.
     */
    public int[] categoryIcons = {2131231007, 2131230970, 2131230889, 2131230934, 2131230937, 2131230854, 2131230991, 2131230930, 2131230815, 2131230979, 2131230981, 2131230850, 2131230936, 2131230992, 2131230976, 2131230975, 2131230955, 2131230935, 2131230890, 2131230825, 2131230824, 2131230823, 2131230820, 2131230816};
    public RecyclerView recyclerView;
    public String[] categoryNames = {"All New Video","ਪੰਜਾਬੀ","ગુજરાતી","Love","मराठी","English","தமிழ்","ಕನ್ನಡ","Attitude","Romantic","Sad","Dialog","മലയാളം","తెలుగు","રક્ષાબંધન","राजस्थानी","Navratri","Mahadev","हरियाणवी","Bollywood","Birthday","भोजपुरी","বাংলা","15 August"};
    /**
     * Keys stay in Latin script while the displayed names may be in native script, so a key must
     * not be replaced by its display name.
     */
    public String[] categoryKeys = {"All Video","Panjabi","Gujarati","Love","Marathi","English","Tamil","Kannada","Attitude","Romantic","Sad","Dialog","Malayalam","Telugu","Rakshabandhan","Rajasthani","Navratri","Mahadev","Haryanvi","Bollywood","Birthday","Bhojpuri","Bengali","15 August"};

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(2131558476, viewGroup, false);
        this.recyclerView = inflate.findViewById(2131362237);
        // Two columns, vertical orientation (1), not reversed.
        this.gridLayoutManager = new GridLayoutManager(getActivity().getApplicationContext(), 2, 1, false);
        this.recyclerView.setHasFixedSize(true);
        this.recyclerView.setLayoutManager(this.gridLayoutManager);
        CategoryAdapter adapter_ = new CategoryAdapter(this.categoryNames,this.categoryKeys, this.categoryIcons, getActivity());
        this.recyclerView.setAdapter(adapter_);
        return inflate;
    }
}
