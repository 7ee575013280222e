package app.share.watch;

import android.view.View;

/**
 * On a failed first load the progress bar is hidden so the screen stops waiting.
 */
public class AllVideosErrorListener implements ja.r_2.a_2 {
    public final AllVideosFragment fragment;

    public AllVideosErrorListener(AllVideosFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(ja.v_2 volleyError) {
        ja.w_2.b("error", "Error: " + volleyError.getMessage());
        fragment.progressBar.setVisibility(View.GONE);

    }
}
