/*
 * Shows a list of orders; each row holds the order number, state text, prices and a nested
 * RecyclerView of the order's goods, driven by its own OrderGoodsAdapter. The buttons and the row
 * container get click listeners that capture the row's OrderDetailBean: the container opens the
 * order detail screen, while the two buttons hand the bean to an optional OnOrderActionListener.
 * The listener is read from the adapter when a button is clicked, not when the row is bound, so it
 * can be set before or after the list is shown. setOrders does not notify the adapter, so callers
 * must.
 */
package com.fentatro.nong.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fentatro.nong.bean.OrderDetailBean;
import com.fentatro.nong.shopping.OrderDetailActivity;
import com.netease.nim.uikit.R;

import java.util.ArrayList;
import java.util.List;

import app.net.OrderStateFormatter;

public class OrderItemAdapter extends RecyclerView.Adapter<OrderItemAdapter.OrderViewHolder> {

    public Context context;
    /**
     * Starts empty, so the adapter reports zero rows until setOrders is called.
     */
    public List<OrderDetailBean> orders = new ArrayList<>();
    /**
     * May stay null; the button listeners check for null and ignore the tap in that case.
     */
    public OnOrderActionListener listener;

    /**
     * Lets the screen decide what the two buttons do; the adapter only passes along the tapped
     * order's bean.
     */
    public interface OnOrderActionListener {
        void onPrimaryAction(OrderDetailBean orderDetailBean);

        void onSecondaryAction(OrderDetailBean orderDetailBean);
    }

    public OrderItemAdapter(Context context) {
        super();
        this.context = context;
    }

    @NonNull
    @Override
    public OrderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View contentView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_order_list, parent, false);
        return new OrderViewHolder(contentView);
    }

    @Override
    public void onBindViewHolder(@NonNull OrderViewHolder holder, int position) {
        OrderDetailBean orderDetailBean = orders.get(position);
        OrderViewHolder.getOrderNoView(holder).setText(orderDetailBean.getOrderFormid());
        // OrderStateFormatter turns the numeric state into display text; the same raw state also
        // decides below whether the secondary button is shown.
        OrderViewHolder.getStateView(holder).setText(OrderStateFormatter.format(orderDetailBean.getState()));
        // Both price lines read getOrderPrice; only the total line adds the freight figure, as
        // separate text.
        OrderViewHolder.getTotalPriceView(holder).setText("总价¥" + orderDetailBean.getOrderPrice() + "  运费¥" + orderDetailBean.getLogisticsPrice());
        OrderViewHolder.getPayPriceView(holder).setText("  实付¥" + orderDetailBean.getOrderPrice());

        // A new layout manager and goods adapter are made on every bind, so a recycled row never
        // keeps the previous order's goods or order id.
        OrderViewHolder.getSkusRecycler(holder).setLayoutManager(new LinearLayoutManager(context));
        // No count listener is set on this goods adapter, so count taps inside the nested list
        // change the numbers without telling anyone outside it.
        OrderGoodsAdapter adapter = new OrderGoodsAdapter(context);
        adapter.setOrderId(orderDetailBean.getOrderId());
        OrderViewHolder.getSkusRecycler(holder).setAdapter(adapter);
        // setSkus does not notify, so the notifyDataSetChanged call that follows is what makes the
        // nested list draw these goods.
        adapter.setSkus(orderDetailBean.getSkus());
        adapter.notifyDataSetChanged();

        // The secondary action is only offered for orders in state 1.
        OrderViewHolder.getSecondaryButton(holder).setVisibility(orderDetailBean.getState() == 1 ? View.VISIBLE : View.GONE);
        // Listeners are replaced on every bind so that each captures the bean for this position;
        // the secondary listener is attached even while its button is hidden.
        OrderViewHolder.getPrimaryButton(holder).setOnClickListener(new PrimaryActionClickListener(OrderItemAdapter.this, orderDetailBean));
        OrderViewHolder.getSecondaryButton(holder).setOnClickListener(new SecondaryActionClickListener(OrderItemAdapter.this, orderDetailBean));
        OrderViewHolder.getContainer(holder).setOnClickListener(new OrderDetailClickListener(OrderItemAdapter.this, orderDetailBean));
    }

    @Override
    public int getItemCount() {
        return orders.size();
    }

    /**
     * Replaces the reference without notifying; call notifyDataSetChanged after it.
     */
    public void setOrders(List<OrderDetailBean> orders) {
        this.orders = orders;
    }

    public void setListener(OnOrderActionListener listener) {
        this.listener = listener;
    }

    /**
     * Finds each order row's views once, including the nested goods list that every bind
     * reconfigures.
     */
    public static class OrderViewHolder extends RecyclerView.ViewHolder {

        public TextView orderNoView;
        public TextView stateView;
        public TextView totalPriceView;
        public TextView payPriceView;
        public RecyclerView skusRecycler;
        public Button secondaryButton;
        public Button primaryButton;
        public LinearLayout container;
        public View divider;

        public OrderViewHolder(@NonNull View itemView) {
            super(itemView);
            orderNoView = itemView.findViewById(R.id.order_number);
            stateView = itemView.findViewById(R.id.status);
            skusRecycler = itemView.findViewById(R.id.goods_recycler);
            totalPriceView = itemView.findViewById(R.id.total_price);
            payPriceView = itemView.findViewById(R.id.pay_price);
            primaryButton = itemView.findViewById(R.id.primary_button);
            secondaryButton = itemView.findViewById(R.id.secondary_button);
            container = itemView.findViewById(R.id.container);
            divider = itemView.findViewById(R.id.line);
        }

        public static TextView getOrderNoView(OrderViewHolder holder) {
            return holder.orderNoView;
        }

        public static TextView getStateView(OrderViewHolder holder) {
            return holder.stateView;
        }

        public static TextView getTotalPriceView(OrderViewHolder holder) {
            return holder.totalPriceView;
        }

        public static TextView getPayPriceView(OrderViewHolder holder) {
            return holder.payPriceView;
        }

        public static RecyclerView getSkusRecycler(OrderViewHolder holder) {
            return holder.skusRecycler;
        }

        public static Button getSecondaryButton(OrderViewHolder holder) {
            return holder.secondaryButton;
        }

        public static Button getPrimaryButton(OrderViewHolder holder) {
            return holder.primaryButton;
        }

        public static LinearLayout getContainer(OrderViewHolder holder) {
            return holder.container;
        }

    }

    /**
     * Keeps the adapter and the bound bean, so a tap acts on the order that the row showed when it
     * was last bound.
     */
    private static class OrderDetailClickListener implements View.OnClickListener {
        private final OrderItemAdapter adapter;
        private final OrderDetailBean bean;

        OrderDetailClickListener(OrderItemAdapter adapter, OrderDetailBean bean) {
            this.adapter = adapter;
            this.bean = bean;
        }

        // Executed through the AspectDoubleClick aspect.
        @Override
        public void onClick(View v) {
            // Uses the bean's own order id; the nested goods rows open the same id because their
            // adapter received it through setOrderId.
            OrderDetailActivity.startWithOrderId(OrderItemAdapter.getContext(adapter), bean.getOrderId());
        }
    }

    private static class PrimaryActionClickListener implements View.OnClickListener {
        private final OrderItemAdapter adapter;
        private final OrderDetailBean bean;

        PrimaryActionClickListener(OrderItemAdapter adapter, OrderDetailBean bean) {
            this.adapter = adapter;
            this.bean = bean;
        }

        // Executed through the AspectDoubleClick aspect.
        @Override
        public void onClick(View v) {
            // The listener is looked up at click time, so one set after binding is used; with none
            // set, the tap does nothing.
            if (OrderItemAdapter.getListener(adapter) != null) {
                OrderItemAdapter.getListener(adapter).onPrimaryAction(bean);
            }
        }
    }

    private static class SecondaryActionClickListener implements View.OnClickListener {
        private final OrderItemAdapter adapter;
        private final OrderDetailBean bean;

        SecondaryActionClickListener(OrderItemAdapter adapter, OrderDetailBean bean) {
            this.adapter = adapter;
            this.bean = bean;
        }

        // Executed through the AspectDoubleClick aspect.
        @Override
        public void onClick(View v) {
            // Can only be reached by tapping a visible button, and binding shows this button only
            // for state 1.
            if (OrderItemAdapter.getListener(adapter) != null) {
                OrderItemAdapter.getListener(adapter).onSecondaryAction(bean);
            }
        }
    }

    public static OnOrderActionListener getListener(OrderItemAdapter other) {
        return other.listener;
    }

    public static Context getContext(OrderItemAdapter other) {
        return other.context;
    }

}
