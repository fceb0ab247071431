/*
 * Robolectric tests of the list adapter through the rank-rule adapter: rows under a header show
 * the data and click positions count data rows, and load more keeps asking for pages until the
 * listener ends it. Each test lays the adapter out in a real RecyclerView and idles the main
 * looper to run layout and posted work.
 */
package app.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.weekrank.adapter.RankRuleAdapter;

import com.alromex.youyzhuan.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BaseRecyclerAdapterTest {

    /**
     * Sets the list as the activity's content so it gets measured and lays out its rows.
     */
    private RecyclerView list(RankRuleAdapter adapter) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView recyclerView = new RecyclerView(activity);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);
        activity.setContentView(recyclerView);
        return recyclerView;
    }

    @Test
    public void rowsShowTheDataBelowTheHeaderAndClicksReportTheDataPosition() {
        RankRuleAdapter adapter = new RankRuleAdapter();
        RecyclerView recyclerView = list(adapter);
        adapter.addHeaderView(new View(recyclerView.getContext()));
        adapter.setNewData(new ArrayList<>(Arrays.asList("rule one", "rule two")));
        List<Object> clicked = new ArrayList<>();
        adapter.setOnItemClickListener((a, view, position) -> clicked.add(a.data.get(position)));
        // Runs the queued layout so the children exist before the asserts.
        shadowOf(Looper.getMainLooper()).idle();

        // One header plus two rows; child 2 is the second data row.
        assertEquals(3, recyclerView.getChildCount());
        View second = recyclerView.getChildAt(2);
        assertEquals("rule two", ((TextView) second.findViewById(R.id.tv_rule)).getText().toString());
        second.performClick();
        // The listener gets data position 1, not adapter position 2, so it reads "rule two".
        assertEquals(Arrays.asList("rule two"), clicked);
    }

    @Test
    public void loadMoreAsksForTheNextPageUntilTheEnd() {
        RankRuleAdapter adapter = new RankRuleAdapter();
        RecyclerView recyclerView = list(adapter);
        int[] requests = {0};
        adapter.setOnLoadMoreListener(() -> {
            requests[0]++;
            adapter.addData(Arrays.asList("page " + requests[0]));
            // The second request ends loading; the first only completes, which lets another
            // request happen.
            if (requests[0] == 2) {
                adapter.loadMoreEnd();
            } else {
                adapter.loadMoreComplete();
            }
        }, recyclerView);
        adapter.setNewData(new ArrayList<>(Arrays.asList("first")));
        // Several idle passes let each completed page trigger the next request.
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idle();
        }

        // Exactly two requests: the end stops further ones even with idle passes left.
        assertEquals(2, requests[0]);
        assertEquals(Arrays.asList("first", "page 1", "page 2"), adapter.data);
        View footer = recyclerView.getChildAt(recyclerView.getChildCount() - 1);
        assertTrue(footer.findViewById(R.id.load_more_load_end_view).getVisibility() == View.VISIBLE);
    }
}
