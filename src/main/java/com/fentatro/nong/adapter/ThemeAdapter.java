/*
 * Lists selectable themes, each with a preview image sized from the screen width, a name and a
 * button showing whether it is the current theme. selectedId marks the current theme by id and
 * starts at 1; each bind compares the bean's id with it to choose the button's look and text. A
 * tap on the button goes through ThemeClickListener to OnThemeSelectListener, and the adapter
 * never changes selectedId itself, so the caller has to call setSelectedId and refresh.
 */
package com.fentatro.nong.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fentatro.apilibrary.bean.ThemeBean;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.payeasenet.service.sdk.R;

import java.util.ArrayList;
import java.util.List;

import app.net.ImageLoader;

public class ThemeAdapter extends RecyclerView.Adapter<ThemeAdapter.ThemeViewHolder> {

    public Context context;
    public List<ThemeBean> themes = new ArrayList<>();
    public OnThemeSelectListener listener;
    public int selectedId = 1;

    public ThemeAdapter(Context context) {
        this.context = context;
    }

    public static OnThemeSelectListener getListener(ThemeAdapter adapter) {
        return adapter.listener;
    }

    @Override
    public void onBindViewHolder(@NonNull ThemeViewHolder holder, int position) {
        final ThemeBean themeBean = themes.get(position);
        // The cast requires the image's layout params to be LinearLayout params, so its parent in
        // item_theme has to be a LinearLayout.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.imageView.getLayoutParams();
        params.width = getItemWidth();
        // On a 1080 pixel wide screen the width is (int)(1080 * 0.33) = 356 and the height
        // (int)(356 * 1.5) = 534, a 2:3 preview.
        params.height = (int) (getItemWidth() * 1.5);
        holder.imageView.setLayoutParams(params);

        // Each branch sets background, text color and text together, so a recycled button never
        // keeps the previous theme's state.
        if (selectedId == themeBean.getId()) {
            holder.buttonView.setBackgroundResource(R.drawable.shape_btn_solid_primary_unable_radius50);
            holder.buttonView.setTextColor(context.getResources().getColor(R.color.white));
            holder.buttonView.setText("已设置");
        } else {
            holder.buttonView.setBackgroundResource(R.drawable.shape_btn_stroke_95_radius50);
            holder.buttonView.setTextColor(context.getResources().getColor(R.color.theme_selected_text));
            holder.buttonView.setText("设置");
        }
        // A new listener per bind captures this row's bean.
        holder.buttonView.setOnClickListener(new ThemeClickListener(this, themeBean));
        ImageLoader.with(context).load(themeBean.getImage()).into(holder.imageView);
        holder.nameView.setText(themeBean.getName());
    }

    @NonNull
    @Override
    public ThemeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_theme, parent, false);
        return new ThemeViewHolder(view);
    }

    public void setListener(OnThemeSelectListener listener) {
        this.listener = listener;
    }

    public static int getItemWidth() {
        // Truncates to whole pixels, about a third of the screen width.
        return (int) (ScreenUtil.screenWidth * 0.33);
    }

    public void setSelectedId(int selectedId) {
        // Does not redraw; call notifyDataSetChanged afterwards so the buttons update.
        this.selectedId = selectedId;
    }

    public void setThemes(List<ThemeBean> themeList) {
        // Keeps the caller's list itself and does not notify, so the caller refreshes the view
        // afterwards.
        themes = themeList;
    }

    @Override
    public int getItemCount() {
        return themes.size();
    }

    public interface OnThemeSelectListener {
        void onThemeSelected(ThemeBean themeBean);
    }

    public static class ThemeViewHolder extends RecyclerView.ViewHolder {

        public TextView nameView;
        public TextView buttonView;
        public ImageView imageView;

        public ThemeViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.name);
            imageView = itemView.findViewById(R.id.imageView);
            buttonView = itemView.findViewById(R.id.buttonView);
        }
    }

}
