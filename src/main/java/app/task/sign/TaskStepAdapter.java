/*
 * Binds each deep-task step row: its 1-based number, its HTML description and a nested list of its
 * pictures. Picture sizes are computed once in the constructor from the screen size. columnMode,
 * set from the task's cross_type before the steps arrive, chooses between one column of large
 * images and a two-column grid of small ones for every row. Tapping a picture opens a preview of
 * all of that step's pictures.
 */
package app.task.sign;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.BaseViewHolder;
import app.config.AppData;
import app.log.Logger;
import app.util.AppUtils;

import com.app.soudui.net.bean.TaskDetailData;
import com.app.soudui.ui.main.tab.tabtask.DeepTaskDetailsActivity;
import com.app.soudui.view.preview.PicPreviewAcitvity;
import com.alromex.youyzhuan.R;

import java.util.ArrayList;
import java.util.List;

public class TaskStepAdapter extends BaseRecyclerAdapter<TaskDetailData.StepsBean> {

    public DeepTaskDetailsActivity activity;

    /**
     * Pixel sizes for the two picture modes, fixed when the adapter is built.
     */
    public int bigImageWidth, bigImageHeight;
    public int smallImageWidth, smallImageHeight;

    /**
     * A value of 1 gives one large picture per line; any other value gives a two-column grid.
     */
    public int columnMode;

    public TaskStepAdapter(DeepTaskDetailsActivity activity) {
        super(R.layout.item_deep_task_detail_step, null);
        this.activity = activity;

        // The width is the screen minus 64 dp, and the height scales it by
        // screenWidth/screenHeight in floating point. On a 1080×1920 screen at 3x, that is 1080 −
        // 192 = 888 wide and 888 / 1920 × 1080 ≈ 499 tall.
        bigImageWidth = AppData.screenWidth - AppUtils.dpToPx(8 + 8 + 24 + 24);
        bigImageHeight = (int) (bigImageWidth * 1.0 / AppData.screenHeight * AppData.screenWidth);

        // Two columns share the screen minus 80 dp, and the height scales by
        // screenHeight/screenWidth. On the same screen, (1080 − 240) / 2 = 420 wide and 420 / 1080
        // × 1920 ≈ 746 tall.
        smallImageWidth = (AppData.screenWidth - AppUtils.dpToPx(15 * 5 + 5)) / 2;
        smallImageHeight = (int) (smallImageWidth * 1.0 / AppData.screenWidth * AppData.screenHeight);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, TaskDetailData.StepsBean item) {

        // getAdapterPosition counts from 0, so the first step is labelled 1.
        holder.setText(R.id.stepIndex, holder.getAdapterPosition() + 1 + "");
        holder.setText(R.id.stepDesc, Html.fromHtml(item.content));

        RecyclerView rvPic = holder.getView(R.id.rv_pic);
        List<String> stringList = item.pic;
        List<String> netList = new ArrayList<>();

        // Null or empty URLs are dropped, and a null list yields no pictures.
        if (stringList != null) {
            for (int i = 0, size = stringList.size(); i < size; i++) {

                String netPicUrl = stringList.get(i);
                if (!TextUtils.isEmpty(netPicUrl)) {
                    netList.add(netPicUrl);
                }
            }
        }

        Logger.debug(netList.size() + "");
        // 处理每个Step中的一组图片
        if (netList.size() > 0) {
            rvPic.setVisibility(View.VISIBLE);
        } else {
            rvPic.setVisibility(View.GONE);
            return;
        }

        // A new adapter and layout manager are created on every bind, including when a row is
        // recycled.
        PicAdapter adapter = new PicAdapter(netList);

        RecyclerView.LayoutManager layoutManager;
        // 单列大图
        if (columnMode == 1) {
            layoutManager = new LinearLayoutManager(holder.itemView.getContext());
        } else {
            layoutManager = new GridLayoutManager(holder.itemView.getContext(), 2);
        }

        rvPic.setLayoutManager(layoutManager);
        rvPic.setAdapter(adapter);

        adapter.setOnItemClickListener((clickedAdapter, view, position) -> {
            // The cast requires the picture adapter's data to be an ArrayList.
            PicPreviewAcitvity.start(activity, (ArrayList<String>) clickedAdapter.getData());
        });
    }

    /**
     * Inner class, so it reads the outer columnMode and image sizes each time it binds.
     */
    public class PicAdapter extends BaseRecyclerAdapter<String> {

        public PicAdapter(List<String> data) {
            super(R.layout.item_deep_task_pic, data);
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, String item) {

            ImageView imageView = holder.getView(R.id.imageView);
            // Large mode reapplies the params, and the cast needs the image's parent to be a
            // RelativeLayout. Small mode only changes the existing params object in place.
            if (columnMode == 1) {
                Logger.debug(bigImageHeight + "" + bigImageWidth);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
                layoutParams.height = bigImageHeight;
                layoutParams.width = bigImageWidth;
                imageView.setLayoutParams(layoutParams);
            } else {
                Logger.debug(smallImageHeight + "" + smallImageWidth);
                imageView.getLayoutParams().height = smallImageHeight;
                imageView.getLayoutParams().width = smallImageWidth;
            }

            AppUtils.loadImageView(holder.itemView, item, holder.getView(R.id.imageView));
        }
    }
}
