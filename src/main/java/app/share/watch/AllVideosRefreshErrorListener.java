package app.share.watch;

/**
 * Stops the refresh indicator after a failed reload so it does not keep spinning.
 */
public class AllVideosRefreshErrorListener implements ja.r_2.a_2 {
    public final AllVideosFragment fragment;

    public AllVideosRefreshErrorListener(AllVideosFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(ja.v_2 volleyError) {
        ja.w_2.b("error", "Error: " + volleyError.getMessage());
        AllVideosFragment.getSwipeRefresh(fragment).setRefreshing(false);
    }
}
