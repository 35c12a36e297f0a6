/*
 * Lists help entries as rows that show each entry's title, and reports a tapped row's HelpBean to
 * one registered OnHelpClickListener. The adapter holds both the list and the listener. Each bound
 * row gets its own HelpItemClickListener, which remembers the adapter and that row's bean. A tap
 * does not reach the listener directly: onClick packs the click listener, the view and a JoinPoint
 * into a HelpClickClosure and hands it to the AspectDoubleClick advice. onClickBody holds the step
 * that forwards the bean.
 */
package com.fentatro.nong.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.media.R;
import androidx.recyclerview.widget.RecyclerView;

import com.fentatro.apilibrary.bean.HelpBean;
import com.fentatro.apilibrary.util.AspectDoubleClick;

import app.net.HelpClickClosure;
import app.net.JoinPoint;
import app.net.JoinPointFactory;

import java.util.ArrayList;
import java.util.List;

public class HelpCenterAdapter extends RecyclerView.Adapter<HelpCenterAdapter.HelpViewHolder>{
    /**
     * Read by position in onBindViewHolder and sized by getItemCount. setHelpBeans stores the
     * caller's list object itself, so the caller must notify the adapter when it changes.
     */
    public List<HelpBean> helpBeans = new ArrayList<>();
    /**
     * Null until setListener is called; taps are ignored while it is null.
     */
    public OnHelpClickListener listener;

    /**
     * The context argument is not kept.
     */
    public HelpCenterAdapter(Context context) {

    }

    @NonNull
    @Override
    public HelpViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_help_center2, parent, false);
        return new HelpViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HelpViewHolder holder, int position) {
        HelpBean helpBean = helpBeans.get(position);

        // A new click listener is built on every bind because holders are reused for other
        // positions. Capturing helpBean here ties the tap to the row's current data.
        holder.container.setOnClickListener(new HelpItemClickListener(this, helpBean));
        holder.title.setText(helpBean.getTitle());
    }

    public void setListener(OnHelpClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return helpBeans.size();
    }

    public static class HelpViewHolder extends RecyclerView.ViewHolder{
        public TextView title;
        public LinearLayout container;
        public HelpViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            container = itemView.findViewById(R.id.item_container);
        }
    }

    public void setHelpBeans(List<HelpBean> helpBeans) {
        this.helpBeans = helpBeans;
    }

    public interface OnHelpClickListener{
        void onHelpClicked(HelpBean helpBean);
    }
    public static class HelpItemClickListener implements View.OnClickListener{

        public final HelpCenterAdapter adapter;
        public final HelpBean bean;

        public HelpItemClickListener(HelpCenterAdapter adapter, HelpBean bean) {
            this.adapter = adapter;
            this.bean = bean;
        }

        @Override
        public void onClick(View v) {
            try {
                // The join point pairs the static part with this click listener, used as both this
                // and target, and with the tapped view as its argument.
                JoinPoint joinPoint = JoinPointFactory.makeJP(clickJoinPoint, this, this, v);
                // The closure carries the same three values that onClickBody takes. The
                // AspectDoubleClick advice receives the closure, so the click is not handled
                // inline here.
                AspectDoubleClick.aspectOf().onClickListener(new HelpClickClosure(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        /**
         * Static description of onClick's execution. initPointcuts builds it once per class load,
         * and onClick passes it into every JoinPoint it makes.
         */
        public static JoinPoint.StaticPart clickJoinPoint;

        public static void initPointcuts() {
            JoinPointFactory factory = new JoinPointFactory("HelpCenterAdapter.java", HelpItemClickListener.class);
            clickJoinPoint = factory.makeSJP("method-execution",factory.makeMethodSig("1","onClick","com.fentatro.nong.adapter.HelpCenterAdapter$1","android.view.View","v","","void"),56);
        }

        /**
         * Reads the listener from the adapter at call time, so a listener set after binding still
         * gets the tap. With no listener set, the tap does nothing.
         */
        public static final void onClickBody(HelpItemClickListener helpItemClickListener, View v, JoinPoint joinPoint) {
            if (helpItemClickListener.adapter.listener != null) {
                helpItemClickListener.adapter.listener.onHelpClicked(helpItemClickListener.bean);
            }
        }

        // Rethrows the advice's throwable unchanged without declaring it
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        static{
            // Runs when the class loads, before any instance exists, so clickJoinPoint is already
            // set when onClick first runs.
            initPointcuts();
        }

    }


}
