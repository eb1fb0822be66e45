/*
 * Turns a list of DModel_Categories into list rows, each showing an icon read from the app's
 * assets, a blurred copy of that icon, and the category name. getView reuses recycled rows through
 * a ViewHolder kept in the view's tag, and it reopens the icon asset on every call. The drawable
 * field is shared across calls, so it is cleared before each row's load.
 */
package com.fa.girlsdressdesign;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.fa.girlsdressdesign.Utils.GaussianBlur;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class CategoryAdapter extends BaseAdapter {

    /**
     * Kept as passed, not copied; getCount and getView read it on every call.
     */
    List<DModel_Categories> lstCategory;
    LayoutInflater inflater;
    Drawable drawable;
    Context context;

    public CategoryAdapter(Context context, List<DModel_Categories> lstCategory) {
        this.context = context;
        this.lstCategory = lstCategory;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return lstCategory.size();
    }

    /**
     * getIdentifier returns 0 for an unknown name, and getDrawable(0) then throws
     * NotFoundException, which is caught here to give null.
     */
    public Drawable getDrawable(String name) {
        try {
            int drawableId = context.getResources().getIdentifier(name, "drawable",
                    context.getPackageName());
            return context.getResources().getDrawable(drawableId);
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }


    @Override
    public Object getItem(int i) {
        // Returns the position itself, not the category, so callers must index lstCategory to get
        // the model.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // Only a fresh row pays for inflating and findViewById; a recycled row gets its cached
        // views back from the tag.
        if (view == null) {
            view = inflater.inflate(R.layout.adpter_category_list_items, null);
            holder = new ViewHolder();
            holder.imvIcon = view.findViewById(R.id.adptr_cat_imv_propic);
            holder.ivBlurredImage = view.findViewById(R.id.adptr_cat_blurred_image);
            holder.txvName = view.findViewById(R.id.adptr_cat_txv_name);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // Reset so a failed load does not reuse the previous row's icon
        drawable = null;
        try {
            // For an icon value of "red.png" this opens "icons/red.png"; if opening fails,
            // drawable stays null.
            InputStream in = context.getAssets().open("icons/"+lstCategory.get(i).getStrIconUrl());
            drawable =Drawable.createFromStream(in, null);
            in.close();
        }catch (IOException e) {
            e.printStackTrace();
        }

        // A null drawable clears the icon rather than leaving the recycled row's old one.
        holder.imvIcon.setImageDrawable(drawable);
        if(drawable != null){
            GaussianBlur.with(context)
                    .size(300.0F)
                    .radius(25)
                    .put(drawable, holder.ivBlurredImage);
        }
        holder.txvName.setText(lstCategory.get(i).getStrName());
        return view;
    }

    /**
     * Caches the three child views of one inflated row.
     */
    public static class ViewHolder {
        ImageView imvIcon;
        ImageView ivBlurredImage;
        TextView txvName;
    }
}
