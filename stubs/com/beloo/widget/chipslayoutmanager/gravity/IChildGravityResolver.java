/*
 * Stand-in for ChipsLayoutManager, a RecyclerView layout manager that no registry here serves. Its
 * builder keeps the settings it is given; nothing is laid out with them.
 */
package com.beloo.widget.chipslayoutmanager.gravity;

/** The gravity of the child at a position within its row. */
public interface IChildGravityResolver {
    int getItemGravity(int position);
}
