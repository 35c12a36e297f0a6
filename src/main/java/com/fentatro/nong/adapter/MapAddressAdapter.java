/*
 * Lists places as rows of name and address taken from AddressBean objects, and reports the tapped
 * one to an OnAddressSelectListener. setAddresses copies the given beans into the adapter's own
 * list and refreshes the whole view. Every bind logs the bean and attaches an AddressClickListener
 * to the row's root view. That listener's onClick passes the tap to the AspectDoubleClick advice
 * in an AddressClickClosure, and onClickBody forwards the stored bean to the listener when one is
 * set.
 */
package com.fentatro.nong.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fentatro.apilibrary.bean.AddressBean;
import com.fentatro.apilibrary.util.AspectDoubleClick;
import com.fentatro.nong.R;

import java.util.ArrayList;
import java.util.List;

import app.net.AddressClickClosure;
import app.net.JoinPoint;
import app.net.JoinPointFactory;

public class MapAddressAdapter extends RecyclerView.Adapter<MapAddressAdapter.AddressViewHolder>{

    /**
     * setAddresses never replaces this list object; it only clears and refills it.
     */
    public List<AddressBean> addresses = new ArrayList<>();
    public OnAddressSelectListener listener;
    @NonNull
    @Override
    public AddressViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_map_address, parent, false);
        return new AddressViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AddressViewHolder holder, int position) {

        AddressBean bean = addresses.get(position);
        // Logs the bean's toString on every bind, which happens again each time a row scrolls back
        // into view.
        Log.d("MapAddressAdapter", "onBindViewHolder: "+bean.toString());
        holder.name.setText(bean.getName());
        holder.address.setText(bean.getAddress());

        // The row's root view takes the click because no separate container view is looked up for
        // this layout.
        holder.itemView.setOnClickListener(new AddressClickListener(this,bean));



    }

    public void setAddresses(List<AddressBean> addressBeans) {
        // A null argument throws here, before the existing rows are touched.
        Log.d("MapAddressAdapter", "setAddressBeans: "+addressBeans.size());
        // Clearing and then adding copies the caller's beans, so later changes to the caller's
        // list do not show until setAddresses runs again. Passing the adapter's own list empties
        // it, because clear runs before addAll. Example: with 3 rows, setAddresses with 5 beans
        // leaves exactly those 5.
        this.addresses.clear();
        this.addresses.addAll(addressBeans);
        // A full refresh: every visible row is bound again.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return addresses.size();
    }

    public static class AddressViewHolder extends RecyclerView.ViewHolder {
        public TextView name,address;
        public AddressViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.poi_name);
            address = itemView.findViewById(R.id.poi_address);
        }
    }

    public void setListener(OnAddressSelectListener listener) {
        this.listener = listener;
    }

    public interface OnAddressSelectListener{
        void onAddressSelected(AddressBean addressBean);
    }

    public static class AddressClickListener implements View.OnClickListener {

        public final MapAddressAdapter adapter;
        public final AddressBean bean;

        public AddressClickListener(MapAddressAdapter adapter, AddressBean bean) {
            this.adapter = adapter;
            this.bean = bean;
        }

        @Override
        public void onClick(View v) {
            try {
                JoinPoint joinPoint = JoinPointFactory.makeJP(clickJoinPoint, this, this, v);
                AspectDoubleClick.aspectOf().onClickListener(new AddressClickClosure(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        /**
         * Built once by initPointcuts when the class loads and passed into each JoinPoint made in
         * onClick.
         */
        public static JoinPoint.StaticPart clickJoinPoint;

        public static void initPointcuts() {
            JoinPointFactory factory = new JoinPointFactory("MapAddressAdapter.java", AddressClickListener.class);
            clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fentatro.nong.adapter.MapAddressAdapter$1", "android.view.View", "v", "", "void"), 57);
        }

        public static final void onClickBody(AddressClickListener addressClickListener, View v, JoinPoint joinPoint) {
            // The listener is read at tap time; with none set the tap is dropped.
            if (addressClickListener.adapter.listener != null) {
                addressClickListener.adapter.listener.onAddressSelected(addressClickListener.bean);
            }
        }

        // Rethrows the advice's throwable unchanged without declaring it
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        static{
            // Runs when the class loads, so clickJoinPoint is set before any click.
            initPointcuts();
        }
    }
}
