// Stand-in for ShimmerRecyclerView (com.cooltechworks.views.shimmer), which no registry serves: shows rows of the demo layout until hideShimmerAdapter, then the real adapter.
package com.cooltechworks.views.shimmer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class ShimmerRecyclerView extends RecyclerView {
    private Adapter<?> actualAdapter;
    private boolean shimmering;
    private int demoLayout;

    public ShimmerRecyclerView(Context context) {
        super(context);
    }

    public ShimmerRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDemoLayoutReference(int layout) {
        demoLayout = layout;
    }

    public void showShimmerAdapter() {
        shimmering = true;
        // Demo rows are plain inflated layouts with no shine animation, unlike the library, which
        // animates a shimmer across them.
        super.setAdapter(new Adapter<ViewHolder>() {
            @NonNull
            @Override
            public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int type) {
                return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(demoLayout, parent, false)) {};
            }

            @Override
            public void onBindViewHolder(@NonNull ViewHolder holder, int position) {}

            @Override
            public int getItemCount() {
                return 10;
            }
        });
    }

    public void hideShimmerAdapter() {
        shimmering = false;
        super.setAdapter(actualAdapter);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        actualAdapter = adapter;
        if (!shimmering) super.setAdapter(adapter);
    }
}
