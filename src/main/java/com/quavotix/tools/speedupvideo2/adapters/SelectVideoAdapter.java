/*
 * Supplies video thumbnails to an AdapterView from a list of VideoItem, loading each one with
 * Glide. Views are recycled through convertView, and a small holder is stored as each view's tag
 * so the ImageView is looked up only once per inflated view.
 */
package com.quavotix.tools.speedupvideo2.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.quavotix.tools.speedupvideo2.R;
import com.quavotix.tools.speedupvideo2.moduls.VideoItem;

import java.util.ArrayList;

public class SelectVideoAdapter extends BaseAdapter {

    private ArrayList<VideoItem> videos;
    private Context context;
    private LayoutInflater inflater;

    public SelectVideoAdapter(ArrayList<VideoItem> videos, Context context) {
        this.videos = videos;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return videos.size();
    }

    public VideoItem getVideo(int position) {
        return videos.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every position reports id 0, so ids do not distinguish one item from another.
        return 0;
    }

    @Override
    public Object getItem(int position) {
        // Returns the same item as getVideo, typed as Object as BaseAdapter requires.
        return getVideo(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SelectVideoHolder holder;
        if (convertView == null) {
            // Inflated with no parent, so the layout root's own layout_ params are not applied and
            // the AdapterView supplies its defaults.
            convertView = inflater.inflate(R.layout.custtom_select_video, null);
            holder = new SelectVideoHolder();
            holder.thumbnail = convertView.findViewById(R.id.imgVideo);
            convertView.setTag(holder);
        } else {
            holder = (SelectVideoHolder) convertView.getTag();
        }

        VideoItem vi = videos.get(position);
        // Runs on every call, so a recycled view is pointed at this position's video.
        Glide.with(context).load(vi.getPath()).centerCrop().into(holder.thumbnail);
        return convertView;
    }

    static class SelectVideoHolder {
        ImageView thumbnail;
    }
}
