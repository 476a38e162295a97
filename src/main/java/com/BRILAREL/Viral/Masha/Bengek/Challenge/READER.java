/*
 * RecyclerView adapter over a list of Halamanq items. Each row is a new HalamanItem wrapped in a
 * ViewWrapper. Binding sets the title, loads the gambar URL into the image with in-memory caching,
 * and wires play_pause. A click reports the position to the ActionListener, then marks only that
 * item as playing and notifies every row. The list is held by reference, so changes made by the
 * caller appear after a notify.
 */
package com.BRILAREL.Viral.Masha.Bengek.Challenge;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.clockbyte.admobadapter.ViewWrapper;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class READER extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ArrayList<RecyclerView.ViewHolder> listHolder = new ArrayList<>();
    ActionListener onActionListener;

    Context context;
    /**
     * The empty default is replaced by the constructor.
     */
    List<Halamanq> list = Collections.emptyList();

    public READER(List<Halamanq> list, Context context, ActionListener onActionListener) {
        this.list = list;
        this.context = context;
        this.onActionListener = onActionListener;
    }

    @Override
    public ViewWrapper<HalamanItem> onCreateViewHolder(ViewGroup viewGroup, int i) {

        // The view type is ignored, so every row has the same layout.
        return new ViewWrapper<>(new HalamanItem(context));

    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder always wraps a HalamanItem.
        final HalamanItem row = (HalamanItem) holder.itemView;

        row.bindTitle().setText(list.get(position).getJudul());

        ImageLoader imageLoader = ImageLoader.getInstance();
        DisplayImageOptions displayImageOptions = new DisplayImageOptions.Builder().cacheInMemory(true).build();
        imageLoader.displayImage(list.get(position).getGambar(), row.bindGambar(), displayImageOptions);

        row.bindPlayPause().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is captured when the row was bound; if the list changes without a
                // rebind, it can point at a different item.
                onActionListener.playClick(view, position);
                // Mark only the clicked item as playing
                for (int i = 0; i < list.size(); i++) {
                    // Items are compared by reference, so a different object with the same content
                    // is still cleared.
                    if (list.get(i) != list.get(position)) {
                        list.get(i).setPlaying(false);
                    } else {
                        list.get(i).setPlaying(true);
                    }
                    // Notifies each row separately, so a list of 20 items triggers 20
                    // notifyItemChanged calls.
                    notifyItemChanged(i);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public interface ActionListener {
        void playClick(View view, int position);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    public ArrayList<Halamanq> getList() {
        // The cast works only when the constructor received an ArrayList; any other List type
        // throws ClassCastException here.
        return (ArrayList<Halamanq>) list;
    }
}
