/*
 * Stand-in for ChipsLayoutManager, a RecyclerView layout manager that no registry here serves. Its
 * builder keeps the settings it is given; nothing is laid out with them.
 */
package com.beloo.widget.chipslayoutmanager;

import android.content.Context;

import com.beloo.widget.chipslayoutmanager.gravity.IChildGravityResolver;

/**
 * Unlike the library class, which extends RecyclerView.LayoutManager and lays out chips in rows,
 * this stub extends nothing and only keeps its settings.
 */
public class ChipsLayoutManager {
    public int childGravity;
    public boolean scrollingEnabled;
    public IChildGravityResolver gravityResolver;
    public int orientation;
    public int rowStrategy;

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static final class Builder {
        private final ChipsLayoutManager manager = new ChipsLayoutManager();

        public Builder setChildGravity(int gravity) {
            manager.childGravity = gravity;
            return this;
        }

        public Builder setScrollingEnabled(boolean enabled) {
            manager.scrollingEnabled = enabled;
            return this;
        }

        public Builder setGravityResolver(IChildGravityResolver resolver) {
            manager.gravityResolver = resolver;
            return this;
        }

        public Builder setOrientation(int orientation) {
            manager.orientation = orientation;
            return this;
        }

        public Builder setRowStrategy(int rowStrategy) {
            manager.rowStrategy = rowStrategy;
            return this;
        }

        public ChipsLayoutManager build() {
            return manager;
        }
    }
}
