/*
 * Shows picked media in a RecyclerView, with an optional single footer view after the last item.
 * Each item cell loads its path with Glide, shows the bofang view for videos, and reports delete
 * taps through DeleteImgListener with the cell's position. Tapping a video opens
 * VideoPlayActivity, and tapping anything else opens ImagePagerActivity with every item's path.
 * getItemCount, getItemViewType and isFooterView all depend on VIEW_FOOTER, so once addFooterView
 * runs, the last position becomes the footer.
 */
package cn.fenvomex.manghehb.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.databinding.SelectPictureLayoutBinding;
import cn.fenvomex.manghehb.ui.media.ImagePagerActivity;
import cn.fenvomex.manghehb.ui.media.MediaData;
import cn.fenvomex.manghehb.ui.media.VideoPlayActivity;
import cn.fenvomex.manghehb.utls.CollectionsCompat;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class SelectPictureAdapter extends RecyclerView.Adapter<SelectPictureAdapter.ViewHolder> {
    private Context context;

    /**
     * Overwritten by every onCreateViewHolder call; onBindViewHolder fills the views of the
     * binding inflated most recently.
     */
    SelectPictureLayoutBinding binding;
    private List<MediaData> list = new ArrayList<>();

    /**
     * View types returned by getItemViewType; TYPE_FOOTER is used only for the last position when
     * a footer exists.
     */
    private int TYPE_NORMAL = 1000;//一般布局
    private int TYPE_FOOTER = 1002;//底部布局


    private View VIEW_FOOTER;
    /**
     * When true, binding hides the delete button. When false, the button keeps the layout's own
     * visibility.
     */
    private boolean noShow;

    /**
     * Matched against a path's extension only by getCategoryFromPath.
     */
    private String[] VIDEO_EXTS = new String[]{"mp4", "wmv", "mpeg", "m4v", "3gp", "3gpp", "3g2", "3gpp2",
            "asf"};
    private String[] PICTURE_EXTS = new String[]{"jpg", "jpeg", "gif", "png", "bmp", "wbmp"};

    public void setNoShow(boolean noShow) {
        this.noShow = noShow;
    }

    /**
     * Keeps the caller's list by reference, so changes the caller makes show up on the next notify
     * or rebind.
     */
    public SelectPictureAdapter(Context context, List<MediaData> list) {
        this.context = context;
        this.list = list;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.select_picture_layout, parent, false);
        ViewHolder holder = new ViewHolder(binding.getRoot());
        // For the footer type, the item layout just inflated is discarded and the holder wraps
        // VIEW_FOOTER instead.
        return viewType == TYPE_FOOTER ? new ViewHolder(VIEW_FOOTER) : holder;
    }

    public interface DeleteImgListener {
        public void onClick(int position);
    }

    /**
     * Called with the position of the tapped delete button; the adapter removes nothing itself.
     */
    public DeleteImgListener listener;

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.setIsRecyclable(false);

        // The footer position needs no binding.
        if (!isFooterView(position)) {
            MediaData data = list.get(position);
            Glide.with(context).load(data.path).into(binding.img);
            if (noShow) {
                binding.delete.setVisibility(View.GONE);
            }

            binding.delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onClick(position);
                }
            });
            binding.img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (data.isVideo()) {
                        Intent intent = new Intent(context, VideoPlayActivity.class);
                        intent.putExtra("url", data.path);
                        context.startActivity(intent);
                    } else {
                        // Passes the paths of all items, videos included, and uses the tapped
                        // position as the starting index.
                        ImagePagerActivity.openActivity(context, CollectionsCompat.map(list, l -> l.path), position);
                    }
                }
            });
            if (data.isVideo()) {
                binding.bofang.setVisibility(View.VISIBLE);
            } else {
                binding.bofang.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Returns true only for a video extension. Picture extensions, unknown extensions and names
     * with no dot all give false: "clip.MP4" gives true because matching ignores case, while
     * "a.png" and "readme" give false.
     */
    public boolean getCategoryFromPath(String fileName) {
        int index = fileName.lastIndexOf('.');

        if (index == -1) {
            return false;
        } else {
            String extension = fileName.substring(index + 1, fileName.length());
            if (matchExts(extension, VIDEO_EXTS)) {
                return true;
            } else if (matchExts(extension, PICTURE_EXTS)) {
                return false;
            }
        }
        return false;
    }

    /**
     * Compares without regard to case and stops at the first match.
     */
    private static boolean matchExts(String extension, String[] exts) {
        for (String ext : exts) {
            if (ext.equalsIgnoreCase(extension)) {
                return true;
            }
        }
        return false;
    }

    public void setListener(DeleteImgListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items, and a footer adds one. Three items plus a footer give
        // 4, with the footer at position 3.
        int begin = list == null ? 0 : list.size();
        if (VIEW_FOOTER != null) {
            begin++;
        }
        return begin;
    }

    @Override
    public int getItemViewType(int position) {
        if (isFooterView(position)) {
            return TYPE_FOOTER;
        }
        return TYPE_NORMAL;
    }


    //添加底部布局
    public void addFooterView(View footerView) {
        // Only one footer is allowed; a second call throws.
        if (haveFooterView()) {
            throw new IllegalStateException("footerView has already exists!");
        }
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        footerView.setLayoutParams(params);
        VIEW_FOOTER = footerView;
        // VIEW_FOOTER is already set at this point, so getItemCount includes it and count minus 1
        // is the footer's position.
        notifyItemInserted(getItemCount() - 1);
    }

    public boolean haveFooterView() {
        return VIEW_FOOTER != null;
    }

    private boolean isFooterView(int position) {
        return haveFooterView() && position == (getItemCount() - 1);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        View view;

        public ViewHolder(View itemView) {
            super(itemView);
            this.view = itemView;


        }

    }


}
