// Stand-in for the admobadapter library's AdmobExpressRecyclerAdapterWrapper (not served; it mixes
// ads into a list): a type only, an adapter with RecyclerView's notifyDataSetChanged.
package com.clockbyte.admobadapter.expressads;

import android.support.v7.widget.RecyclerView;

public abstract class AdmobExpressRecyclerAdapterWrapper extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
}
