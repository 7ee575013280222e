package app.share.watch;

import androidx.recyclerview.widget.GridLayoutManager;

public class CategoryVideosSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final CategoryVideosFragment owner;

    public CategoryVideosSpanSizeLookup(CategoryVideosFragment allVideosfragment) {
        this.owner = allVideosfragment;
    }

    /**
     * View type 1 takes the value of T() on the layout manager, type 2 takes one span, and any
     * other type gets -1.
     */
    @Override
    public int getSpanSize(int i) {
        int l = CategoryVideosFragment.getAdapter(this.owner).getItemViewType(i);
        if (l == 1) {
            return CategoryVideosFragment.getLayoutManager(this.owner).getSpanCount();
        }
        if (l != 2) {
            return -1;
        }
        return 1;
    }
}
