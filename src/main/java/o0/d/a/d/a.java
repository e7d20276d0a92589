package o0.d.a.d;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Minified SkeletonRecyclerView: while the skeleton shows, the list gets an adapter of itemCount
 * masked copies of the item layout; showing the original puts the list's own adapter back.
 */
public class a implements o0.d.a.a {
    private final RecyclerView recyclerView;
    private final RecyclerView.Adapter<?> originalAdapter;
    private final int layoutResId, itemCount, maskColor;
    private final float cornerRadius;
    private final boolean showShimmer;
    private int shimmerColor;
    private long shimmerDurationInMillis;
    private final RecyclerView.Adapter<RecyclerView.ViewHolder> skeletonAdapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View item = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
            o0.d.a.b layout = new o0.d.a.b(item, maskColor, cornerRadius, showShimmer, shimmerColor, shimmerDurationInMillis);
            layout.setLayoutParams(item.getLayoutParams());
            return new RecyclerView.ViewHolder(layout) {};
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            o0.d.a.b layout = (o0.d.a.b) holder.itemView;
            layout.setShimmerColor(shimmerColor);
            layout.setShimmerDurationInMillis(shimmerDurationInMillis);
            layout.b();
        }

        @Override
        public int getItemCount() { return itemCount; }
    };

    public a(RecyclerView recyclerView, int layoutResId, int itemCount, int maskColor, float cornerRadius,
             boolean showShimmer, int shimmerColor, long shimmerDurationInMillis) {
        this.recyclerView = recyclerView;
        this.originalAdapter = recyclerView.getAdapter();
        this.layoutResId = layoutResId;
        this.itemCount = itemCount;
        this.maskColor = maskColor;
        this.cornerRadius = cornerRadius;
        this.showShimmer = showShimmer;
        this.shimmerColor = shimmerColor;
        this.shimmerDurationInMillis = shimmerDurationInMillis;
    }

    @Override public void a() { b(); }

    @Override public void b() { recyclerView.setAdapter(skeletonAdapter); }

    @Override public void c() { recyclerView.setAdapter(originalAdapter); }

    @Override public int getShimmerColor() { return shimmerColor; }

    @Override public void setShimmerColor(int color) { shimmerColor = color; skeletonAdapter.notifyDataSetChanged(); }

    @Override public long getShimmerDurationInMillis() { return shimmerDurationInMillis; }

    @Override public void setShimmerDurationInMillis(long durationInMillis) { shimmerDurationInMillis = durationInMillis; skeletonAdapter.notifyDataSetChanged(); }
}
