package app.share.watch;

import androidx.recyclerview.widget.GridLayoutManager;

public class CategoryVideosSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final CategoryVideosFragment owner;

    public CategoryVideosSpanSizeLookup(CategoryVideosFragment fragment) {
        this.owner = fragment;
    }

    /**
     * View type 1 takes the layout manager's span count, type 2 takes one span, and any
     * other type gets -1.
     */
    @Override
    public int getSpanSize(int position) {
        int viewType = CategoryVideosFragment.getAdapter(this.owner).getItemViewType(position);
        if (viewType == 1) {
            return CategoryVideosFragment.getLayoutManager(this.owner).getSpanCount();
        }
        if (viewType != 2) {
            return -1;
        }
        return 1;
    }
}
