/*
 * Shows Brand values as single-choice radio rows in a RecyclerView and reports the chosen brand to
 * an OnClickListener. Selection lives in each Brand's checked flag, not in the adapter. A tap
 * marks that row's brand checked, clears the flag on every other brand and rebinds all rows.
 * Binding reports any checked brand to the listener again.
 */
package com.jallelio.myzap.prod.features.forgotpwd.views;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import com.jallelio.myzap.prod.R;
import com.jallelio.myzap.prod.features.forgotpwd.OnClickListener;
import com.jallelio.myzap.prod.features.forgotpwd.model.Brand;

import java.util.ArrayList;
import java.util.List;

public class BrandListAdapter extends RecyclerView.Adapter<BrandListAdapter.BrandViewHolder> {

    private List<Brand> mBrands;
    private Context mContext;
    private OnClickListener mBrandClickListener;

    public BrandListAdapter(Context mContext, List<Brand> mBrands, OnClickListener listener) {
        this.mContext = mContext;
        this.mBrands = mBrands;
        this.mBrandClickListener = listener;
    }

    @Override
    public BrandViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View view = inflater.inflate(R.layout.item_recyclerview_brand, parent, false);
        return new BrandViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BrandViewHolder holder, int position) {
        // The radio state comes from the Brand, so a recycled holder always shows the flag of the
        // brand it now binds.
        Brand brand = mBrands.get(position);
        holder.setBrandName(brand);
        holder.brandRadio.setChecked(brand.isChecked());
        // Reports a checked brand on each bind, so a brand checked before the list is shown
        // reaches the listener once its row is bound.
        if (brand.isChecked()) {
            mBrandClickListener.selectBrand(brand);
        }
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return mBrands != null ? mBrands.size() : 0;
    }

    class BrandViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        RadioButton brandRadio;
        TextView brandName;

        BrandViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            brandRadio = itemView.findViewById(R.id.radioButton);
            brandName = itemView.findViewById(R.id.txt_brand_name);
        }

        void setBrandName(Brand brand) {
            brandName.setText(brand.getLongName());
        }


        @Override public void onClick(View v) {
            int position = getAdapterPosition();
            // Clicks that arrive while the row is being removed, or before layout gives it a
            // position, are ignored.
            if (position == RecyclerView.NO_POSITION) return;
            Brand brand = mBrands.get(position);
            brand.setChecked(true);
            resetRadioButtons(brand);
            // Checks the tapped radio at once; the rebind triggered in resetRadioButtons then
            // redraws all other rows unchecked.
            brandRadio.setChecked(true);
            mBrandClickListener.selectBrand(brand);
        }

    }

    /**
     * Compares by id, so the chosen brand keeps its flag and all others become false. The rebuilt
     * list holds the same Brand objects in the same order, and notifyDataSetChanged rebinds every
     * row so stale radios clear.
     */
    private void resetRadioButtons(Brand brand){
        List<Brand> brands = new ArrayList<>();
        for (Brand b : mBrands) {
            if (b.getId() != brand.getId()) b.setChecked(false);
            brands.add(b);
        }
        mBrands = brands;
        notifyDataSetChanged();

    }
}
