/*
 * Lists shipping addresses in a RecyclerView from a list owned by the adapter, which setAddresses
 * replaces in full. Each row's holder wires listeners that look up that row's Address by its
 * current adapter position when clicked. Delete asks for confirmation, calls the delete API and
 * removes the address locally on success. Edit opens AddAddressActivity. Tapping the icon of a
 * non-default address asks the server to make it the default. Tapping the row returns the address
 * to the calling activity as its result. Edit and row selection both require the context to be an
 * Activity. The optional listener receives the list size after a delete or a change of default.
 */
package com.fentatro.nong.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fentatro.apilibrary.bean.BaseRequestBean;
import com.fentatro.apilibrary.bean.BaseResponseData;
import com.fentatro.apilibrary.http.HttpClient;
import com.fentatro.apilibrary.http.HttpInterface;
import com.fentatro.nong.bean.Address;
import com.fentatro.nong.shopping.AddAddressActivity;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialogHelper;
import com.payeasenet.service.sdk.R;

import java.util.ArrayList;
import java.util.List;

public class AddressAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    /**
     * Owned by the adapter; setAddresses copies the caller's elements into it, so later changes to
     * the caller's list do not reach the rows.
     */
    public List<Address> addresses = new ArrayList<>();
    /**
     * When true, SelectClickListener ignores row taps.
     */
    public boolean selectMode;

    public AddressAdapter(Context context, boolean select) {
        this.context = context;
        this.selectMode = select;
    }

    public void setAddresses(List<Address> addresses) {
        // Clears, then copies in every element, so the list ends up holding exactly the new
        // addresses, and all rows are redrawn.
        this.addresses.clear();
        this.addresses.addAll(addresses);
        this.notifyDataSetChanged();
    }

    /**
     * Optional; every use is guarded by a null check.
     */
    public OnAddressCountListener listener;

    public void setListener(OnAddressCountListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return addresses.size();
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates AddressViewHolder.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((AddressViewHolder) holder).bind(addresses.get(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View itemLayout = LayoutInflater.from(context).inflate(R.layout.item_address, parent, false);
        return new AddressViewHolder(itemLayout);
    }

    /**
     * A non-static inner class, so it can read selectMode and pass itself to the adapter's
     * listener classes.
     */
    public class AddressViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public TextView addressText;
        public ImageView defaultIcon;
        public Button deleteButton;
        public Button editButton;

        public AddressViewHolder(@NonNull View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.name);
            addressText = (TextView) itemView.findViewById(R.id.address);
            defaultIcon = (ImageView) itemView.findViewById(R.id.default_icon);
            deleteButton = (Button) itemView.findViewById(R.id.delete);
            editButton = (Button) itemView.findViewById(R.id.update);
            if (selectMode) {
                editButton.setVisibility(View.VISIBLE);
            }
            // Each listener is created once per holder and resolves its Address when clicked, so a
            // recycled holder always acts on the row it currently shows.
            deleteButton.setOnClickListener(new DeleteClickListener(this));
            editButton.setOnClickListener(new EditClickListener(this));
            defaultIcon.setOnClickListener(new DefaultClickListener(this));
            itemView.findViewById(R.id.container).setOnClickListener(new SelectClickListener(this));
            editButton.setVisibility(View.GONE);
        }

        public void bind(Address address) {
            nameText.setText("收货人：" + address.getReceiveName() + "   " + address.getReceivePhone());
            addressText.setText("收货地址：" + address.getReceiveAdress());
            // Only an ifDefault of 1 shows the red checked icon; every other value shows the gray
            // one.
            if (address.getIfDefault() == 1) {
                defaultIcon.setBackgroundResource(R.mipmap.icon_checked_red);
            } else {
                defaultIcon.setBackgroundResource(R.mipmap.icon_uncheck_gray);
            }
        }
    }


    private class DeleteClickListener implements View.OnClickListener {
        private final AddressViewHolder viewHolder;

        public DeleteClickListener(AddressViewHolder viewHolder) {
            this.viewHolder = viewHolder;
        }

        @Override
        public void onClick(View v) {
            EasyAlertDialogHelper.OnDialogActionListener listener = new EasyAlertDialogHelper.OnDialogActionListener() {
                @Override
                public void doCancelAction() {

                }

                @Override
                public void doOkAction() {
                    // The position is read when OK is pressed. The Address object is captured so
                    // that onSuccess removes that same element by equals, even if positions shift
                    // during the request.
                    final Address address = AddressAdapter.this.addresses.get(viewHolder.getAdapterPosition());
                    BaseRequestBean baseRequestBean = new BaseRequestBean();
                    baseRequestBean.addParams("receiveId", address.getReceiveId());
                    HttpClient.goodsReceiveDelete(baseRequestBean, new HttpInterface() {
                        @Override
                        public void onSuccess(int requestCode, BaseResponseData data) {
                            AddressAdapter.this.addresses.remove(address);
                            // After removal, every row is redrawn and the listener receives the
                            // new size; for example, 3 addresses become 2.
                            AddressAdapter.this.notifyDataSetChanged();
                            if (AddressAdapter.this.listener != null) {
                                AddressAdapter.this.listener.onCountChanged(AddressAdapter.this.addresses.size());
                            }
                        }

                        @Override
                        public void onFailure(int responseCode, String errorMsg) {
                            ToastHelper.showToast(AddressAdapter.this.context,errorMsg);
                        }

                        @Override
                        public void onComplete() {

                        }
                    }, 100109);
                }
            };
            // Only doOkAction sends the delete request; cancelling the dialog leaves everything
            // unchanged.
            Dialog dialog = EasyAlertDialogHelper.createOkCancelDiolag(AddressAdapter.this.context, "提示", "确认删除收货地址？", true, listener);
            dialog.show();
        }
    }

    private class EditClickListener implements View.OnClickListener {
        private final AddressViewHolder viewHolder;

        public EditClickListener(AddressViewHolder viewHolder) {
            this.viewHolder = viewHolder;
        }

        @Override
        public void onClick(View v) {
            final Address address = AddressAdapter.this.addresses.get(viewHolder.getAdapterPosition());
            // The cast throws ClassCastException if the adapter was built with a context that is
            // not an Activity.
            AddAddressActivity.launch((Activity) AddressAdapter.this.context, address);
        }
    }

    private class DefaultClickListener implements View.OnClickListener {
        private final AddressViewHolder viewHolder;

        public DefaultClickListener(AddressViewHolder viewHolder) {
            this.viewHolder = viewHolder;
        }

        @Override
        public void onClick(View v) {
            final Address address = AddressAdapter.this.addresses.get(viewHolder.getAdapterPosition());
            // An address whose ifDefault is already 1, or has any other value, sends no request.
            if(address.getIfDefault()==0){
                BaseRequestBean baseRequestBean = new BaseRequestBean();
                baseRequestBean.addParams("receiveId", address.getReceiveId());
                baseRequestBean.addParams("ifDefault",1);
                HttpClient.goodsReceiveUpdate(baseRequestBean, new SetDefaultCallback(), 100109);
            }
        }

        /**
         * The local Address is not modified on success, so its icon keeps its old state until
         * setAddresses supplies new data, and the listener receives the unchanged size.
         */
        private class SetDefaultCallback implements HttpInterface{

            @Override
            public void onSuccess(int requestCode, BaseResponseData data) {
                ToastHelper.showToast(AddressAdapter.this.context,"设置成功");
                if(AddressAdapter.this.listener!=null){
                    AddressAdapter.this.listener.onCountChanged(AddressAdapter.this.addresses.size());
                }
            }

            @Override
            public void onFailure(int responseCode, String errorMsg) {
                ToastHelper.showToast(AddressAdapter.this.context,errorMsg);
            }

            @Override
            public void onComplete() {

            }
        }
    }

    private class SelectClickListener implements View.OnClickListener {
        private final AddressViewHolder viewHolder;

        public SelectClickListener(AddressViewHolder viewHolder) {
            this.viewHolder = viewHolder;
        }

        @Override
        public void onClick(View v) {
            // When selectMode is true, tapping a row does nothing.
            if (AddressAdapter.this.selectMode) {
                return;
            }
            Activity activity = (Activity) AddressAdapter.this.context;
            Intent intent = new Intent();
            Address address = AddressAdapter.this.addresses.get(viewHolder.getAdapterPosition());
            // The caller receives the Address under the key "address" with RESULT_OK, and then
            // this activity closes.
            intent.putExtra("address", address);
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        }
    }

    /**
     * Notified with the current number of addresses after a successful delete or default change.
     */
    public interface OnAddressCountListener {
        void onCountChanged(int count);
    }
}
